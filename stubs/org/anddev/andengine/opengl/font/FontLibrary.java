/* Stand-in for AndEngine (stubs/, see README). */
package org.anddev.andengine.opengl.font;

import android.util.SparseArray;

public class FontLibrary {
	final SparseArray<Font> mFonts = new SparseArray<Font>();

	public void put(final int pID, final Font pFont) { mFonts.put(pID, pFont); }
}
