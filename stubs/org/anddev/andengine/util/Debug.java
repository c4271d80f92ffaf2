/* Stand-in for AndEngine (stubs/, see README). */
package org.anddev.andengine.util;

import android.util.Log;

public class Debug {
	public static void e(Throwable pThrowable) {
		Log.e("AndEngine", pThrowable.getMessage(), pThrowable);
	}
}
