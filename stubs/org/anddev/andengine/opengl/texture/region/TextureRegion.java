/* Stand-in for AndEngine (stubs/, see README). */
package org.anddev.andengine.opengl.texture.region;

import org.anddev.andengine.opengl.texture.Texture;

/**
 * Stores no position in the texture, unlike AndEngine.
 */
public class TextureRegion {
	private final Texture mTexture;
	private final int mWidth, mHeight;

	public TextureRegion(Texture pTexture, int pWidth, int pHeight) {
		mTexture = pTexture;
		mWidth = pWidth;
		mHeight = pHeight;
	}

	public Texture getTexture() { return mTexture; }
	public int getWidth() { return mWidth; }
	public int getHeight() { return mHeight; }
}
