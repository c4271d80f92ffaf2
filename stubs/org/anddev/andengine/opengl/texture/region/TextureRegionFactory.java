/* Stand-in for AndEngine (stubs/, see README). */
package org.anddev.andengine.opengl.texture.region;

import android.content.Context;
import android.graphics.BitmapFactory;

import java.io.IOException;
import java.io.InputStream;

import org.anddev.andengine.opengl.texture.Texture;

/**
 * Ignores the position and the asset base path AndEngine's factory uses.
 */
public class TextureRegionFactory {
	/** The region takes the image's own size, read from the asset. */
	public static TextureRegion createFromAsset(Texture pTexture, Context pContext, String pAssetPath, int pTexturePositionX, int pTexturePositionY) {
		BitmapFactory.Options options = new BitmapFactory.Options();
		options.inJustDecodeBounds = true;
		try {
			InputStream in = pContext.getAssets().open(pAssetPath);
			BitmapFactory.decodeStream(in, null, options);
			in.close();
		} catch (IOException e) {
			throw new IllegalArgumentException("Asset illisible : " + pAssetPath, e);
		}
		return new TextureRegion(pTexture, options.outWidth, options.outHeight);
	}
}
