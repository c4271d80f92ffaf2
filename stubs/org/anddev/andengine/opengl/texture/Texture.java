/* Stand-in for AndEngine (stubs/, see README). */
package org.anddev.andengine.opengl.texture;

/** Nothing is drawn, so a texture holds no pixels: it is what the texture manager loads and unloads. */
public class Texture {
	public Texture(int pWidth, int pHeight, TextureOptions pTextureOptions) {}
}
