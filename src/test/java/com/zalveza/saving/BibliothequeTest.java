/*
 * Checks two helpers outside the game scenes. GalleryAdapter must give one ImageView per drawable,
 * showing that same drawable with a minimum height of 470. The rotation modifier must swing a
 * sprite back and forth around an off-centre pivot without stopping.
 */
package com.zalveza.saving;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.widget.ImageView;
import android.widget.ListView;

import com.zalveza.utils.GalleryAdapter;
import com.zalveza.utils.RotationAnimatorCustom;

import java.util.Arrays;
import java.util.List;

import org.anddev.andengine.entity.sprite.Sprite;
import org.anddev.andengine.opengl.texture.Texture;
import org.anddev.andengine.opengl.texture.region.TextureRegion;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class BibliothequeTest {

	@Test
	public void galleryAdapterDonneUneVueParImage() {
		List<BitmapDrawable> images = Arrays.asList(new BitmapDrawable(null, Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888)),
				new BitmapDrawable(null, Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888)));
		ListView liste = new ListView(RuntimeEnvironment.getApplication());
		liste.setAdapter(new GalleryAdapter(RuntimeEnvironment.getApplication(), images));
		assertEquals(2, liste.getCount());
		ImageView vue = (ImageView) liste.getAdapter().getView(1, null, liste);
		assertSame(images.get(1), vue.getDrawable());
		assertEquals(470, vue.getMinimumHeight());
	}

	@Test
	public void laRotationVaEtVientSansFin() {
		Sprite sprite = new Sprite(0, 0, new TextureRegion(new Texture(64, 64, null), 20, 40));
		sprite.addShapeModifier(RotationAnimatorCustom.appliquerRotationExcentre(1, -30, 30, 10, 40));
		// Sampled every half second, the angle goes through 0, 30, 0, -30 and 0 and then starts
		// over, so the swing is still running after three seconds.
		float[] attendues = { 0, 30, 0, -30, 0, 30 };
		for (float attendue : attendues) {
			sprite.onUpdate(0.5f);
			assertEquals(attendue, sprite.getRotation(), 0.01f);
		}
		// The pivot matches the last two arguments, (10, 40), and not the centre of the 20 by 40
		// region, which is (10, 20).
		assertEquals(10, sprite.getRotationCenterX(), 0);
		assertEquals(40, sprite.getRotationCenterY(), 0);
	}
}
