/* Stand-in for AndEngine (stubs/, see README). */
package org.anddev.andengine.opengl.texture;

import java.util.HashSet;

public class TextureManager {
	private final HashSet<Texture> mLoaded = new HashSet<Texture>();

	public boolean loadTexture(Texture pTexture) { return mLoaded.add(pTexture); }
	public boolean unloadTexture(Texture pTexture) { return mLoaded.remove(pTexture); }
	public boolean isTextureLoaded(Texture pTexture) { return mLoaded.contains(pTexture); }
}
