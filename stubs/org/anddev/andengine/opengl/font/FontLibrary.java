/* Stand-in for AndEngine (stubs/, see README). */
package org.anddev.andengine.opengl.font;

import android.util.SparseArray;

public class FontLibrary {
	SparseArray<Font> mFonts = new SparseArray<Font>();

	public void put(int pID, Font pFont) { mFonts.put(pID, pFont); }
}
