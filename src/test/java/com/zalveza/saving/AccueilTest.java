/*
 * Drives the home menu at a 480 by 320 landscape size. One test opens help and credits and checks
 * that the HUD back button and the back key both return to the very same home scene. The other
 * test samples the scale of the menu items frame by frame to check that they grow and then settle.
 */
package com.zalveza.saving;

import static com.zalveza.saving.Demarrer.avancer;
import static com.zalveza.saving.Demarrer.demarrer;
import static com.zalveza.saving.Demarrer.retour;
import static com.zalveza.saving.Demarrer.taper;
import static com.zalveza.saving.Demarrer.textes;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import org.anddev.andengine.engine.Engine;
import org.anddev.andengine.entity.layer.ILayer;
import org.anddev.andengine.entity.scene.Scene;
import org.anddev.andengine.entity.scene.menu.MenuScene;
import org.anddev.andengine.entity.shape.IShape;
import org.anddev.andengine.entity.text.Text;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w480dp-h320dp-land-mdpi")
public class AccueilTest {

	@Test
	public void aideEtCreditsReviennentALAccueil() {
		SPS activity = demarrer().get();
		Engine engine = activity.getEngine();
		Scene accueil = engine.getScene();
		// The test relies on item 1 opening help and item 2 opening the credits.
		ILayer items = accueil.getTopLayer();

		taper(activity, items.getEntity(1), 0, 0);
		Scene aide = engine.getScene();
		assertNotSame(accueil, aide);
		assertTrue(textes(aide).startsWith("Help\nThe cannon"));
		// Every help line must end inside the 480 by 320 screen, so the help text must wrap to fit
		// the view.
		for (int i = 0; i < aide.getTopLayer().getEntityCount(); i++) {
			Text texte = (Text) aide.getTopLayer().getEntity(i);
			assertTrue(texte.getX() + texte.getWidth() <= 480 && texte.getY() + texte.getHeight() <= 320);
		}
		taper(activity, engine.getCamera().getHUD().getTopLayer().getEntity(0), 0, 0);
		assertSame(accueil, engine.getScene());
		// Only the part from Score onwards is compared, so the item texts before it do not matter.
		// A fresh start shows no score and no finished level.
		assertEquals("Score: 0\nProgression: 0/80\n", textes(accueil).substring(textes(accueil).indexOf("Score")));

		taper(activity, items.getEntity(2), 0, 0);
		assertTrue(textes(engine.getScene()).startsWith("v1.0"));
		retour(activity);
		assertSame(accueil, engine.getScene());
		// Leaving the credits must also empty the HUD.
		assertEquals(0, engine.getCamera().getHUD().getTopLayer().getEntityCount());
	}

	@Test
	public void lesItemsGrandissentPuisSeStabilisent() {
		Engine engine = Robolectric.buildActivity(SPS.class).setup().get().getEngine();
		float max = 0;
		int imagesEnCroissance = 0;
		// 150 frames of 16 ms cover 2.4 s, and scales are only read once a MenuScene is current.
		for (int i = 0; i < 150; i++) {
			avancer(16);
			if (engine.getScene() instanceof MenuScene) {
				float echelle = ((IShape) engine.getScene().getTopLayer().getEntity(0)).getScaleX();
				max = Math.max(max, echelle);
				if (echelle < 1)
					imagesEnCroissance++;
			}
		}
		assertTrue(max > 1.1f);
		// 0 to 1.2 in 0.5 s: the first item stays below 1 for about 26 frames of 16 ms
		assertTrue(imagesEnCroissance > 20);
		for (int i = 0; i < 4; i++)
			assertEquals(1f, ((IShape) engine.getScene().getTopLayer().getEntity(i)).getScaleX(), 0.001f);
	}
}
