/* Stand-in for AndEngine (stubs/, see README). */
package org.anddev.andengine.opengl.font;

import android.graphics.Typeface;

import org.anddev.andengine.opengl.texture.Texture;

/** Measures text with a fixed advance of 0.6 times the size per character, as no glyph is rendered. */
public class Font {
	private final Texture mTexture;
	private final float mSize;

	public Font(Texture pTexture, Typeface pTypeface, float pSize, boolean pAntiAlias, int pColor) {
		mTexture = pTexture;
		mSize = pSize;
	}

	public Texture getTexture() { return mTexture; }
	public int getLineHeight() { return Math.round(mSize * 1.2f); }
	public int getStringWidth(String pText) { return Math.round(pText.length() * mSize * 0.6f); }
}
