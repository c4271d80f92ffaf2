/* Stand-in for AndEngine (stubs/, see README). */
package org.anddev.andengine.opengl.font;

import android.graphics.Typeface;

import org.anddev.andengine.opengl.texture.Texture;

/** Measures text with a fixed advance of 0.6 times the size per character, as no glyph is rendered. */
public class Font {
	private final Texture mTexture;
	private final float mSize;

	public Font(final Texture pTexture, final Typeface pTypeface, final float pSize, final boolean pAntiAlias, final int pColor) {
		mTexture = pTexture;
		mSize = pSize;
	}

	public Texture getTexture() { return mTexture; }
	public int getLineHeight() { return Math.round(mSize * 1.2f); }
	public int getStringWidth(final String pText) { return Math.round(pText.length() * mSize * 0.6f); }
}
