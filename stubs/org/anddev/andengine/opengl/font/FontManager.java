/* Stand-in for AndEngine (stubs/, see README). */
package org.anddev.andengine.opengl.font;

import java.util.HashSet;

public class FontManager {
	private final HashSet<Font> mLoaded = new HashSet<Font>();

	public void loadFonts(FontLibrary pFontLibrary) {
		for (int i = 0; i < pFontLibrary.mFonts.size(); i++) {
			mLoaded.add(pFontLibrary.mFonts.valueAt(i));
		}
	}

	public boolean isFontLoaded(Font pFont) { return mLoaded.contains(pFont); }
}
