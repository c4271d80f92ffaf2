/* Stand-in for AndEngine (stubs/, see README). */
package org.anddev.andengine.opengl.font;

import android.graphics.Typeface;

import org.anddev.andengine.opengl.texture.Texture;

public class StrokeFont extends Font {
	public StrokeFont(Texture pTexture, Typeface pTypeface, float pSize, boolean pAntiAlias, int pColor, float pStrokeWidth, int pStrokeColor) {
		// Stroke width only enlarges measurements; typeface, colours and anti-aliasing are
		// ignored, which AndEngine renders with.
		super(pTexture, pTypeface, pSize + 2 * pStrokeWidth, pAntiAlias, pColor);
	}
}
