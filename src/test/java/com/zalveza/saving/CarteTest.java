/*
 * Exercises the level map opened by home item 0. The flag textures follow the saved medals, and a
 * flag opens its panel, whose last entity starts the level. The next map opens only once the
 * required level has a medal, and dragging moves the camera but stops at the map's edges.
 */
package com.zalveza.saving;

import static com.zalveza.saving.Demarrer.demarrer;
import static com.zalveza.saving.Demarrer.retour;
import static com.zalveza.saving.Demarrer.taper;
import static com.zalveza.saving.Demarrer.textes;
import static com.zalveza.saving.Demarrer.toucher;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.view.MotionEvent;

import com.zalveza.utils.ConstruireCarte;
import com.zalveza.utils.Preferences;

import org.anddev.andengine.engine.camera.Camera;
import org.anddev.andengine.entity.layer.ILayer;
import org.anddev.andengine.entity.scene.Scene;
import org.anddev.andengine.entity.sprite.Sprite;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w480dp-h320dp-land-mdpi")
public class CarteTest {

	private SPS activity;
	private Camera camera;

	private ILayer jouer() {
		activity = demarrer().get();
		camera = activity.getEngine().getCamera();
		taper(activity, activity.getEngine().getScene().getTopLayer().getEntity(0), 0, 0);
		return activity.getEngine().getScene().getTopLayer();
	}

	@Test
	public void lesDrapeauxOuvrentLeurPanneauEtLeNiveau() {
		activity = demarrer().get();
		for (int niveau = 1; niveau <= 5; niveau++)
			Preferences.sauverScoreEtMedaille(activity, niveau, 100, niveau % 3 + 1, null);
		ILayer drapeaux = jouer();
		assertEquals(675, camera.getCenterX(), 0);
		assertEquals(160, camera.getCenterY(), 0);
		assertEquals(16, drapeaux.getEntityCount());
		// Entity 1 shows the gold flag saved for level 2, and entity 5 shows the no-medal flag.
		assertSame(ConstruireCarte.drapeaux[3], ((Sprite) drapeaux.getEntity(1)).getTextureRegion());
		assertSame(ConstruireCarte.drapeaux[0], ((Sprite) drapeaux.getEntity(5)).getTextureRegion());

		// The offsets are the camera's left and top edges, which turn the flag's map position into
		// the screen position that toucher expects.
		taper(activity, drapeaux.getEntity(1), camera.getCenterX() - 240, camera.getCenterY() - 160);
		assertFalse(Carte.autoriserMove);
		assertEquals("Level 2\nDifficulty: easy\nBest score: 100\n", textes(activity.getEngine().getScene()));
		// Tapping the layer's last entity starts the level, and the map layer drops to four
		// entities.
		taper(activity, drapeaux.getEntity(drapeaux.getEntityCount() - 1), camera.getCenterX() - 240, camera.getCenterY() - 160);
		assertSame(activity.moteurJeu.getScene(), activity.getEngine().getScene());
		assertEquals(4, drapeaux.getEntityCount());
	}

	@Test
	public void laCarteSuivanteSOuvreAvecLeNiveauRequis() {
		jouer();
		ILayer fleches = camera.getHUD().getTopLayer();
		assertEquals("The beach\n", textes(camera.getHUD()));
		// On the first map both arrows are hidden, and tapping the hidden right arrow changes
		// nothing.
		assertFalse(((Sprite) fleches.getEntity(0)).isVisible());
		assertFalse(((Sprite) fleches.getEntity(1)).isVisible());
		taper(activity, fleches.getEntity(1), 0, 0);
		assertSame(fleches, camera.getHUD().getTopLayer());

		// After a bronze medal on level 16, reopening the map with notifierLancerCarte shows the
		// right arrow.
		Preferences.sauverScoreEtMedaille(activity, 16, 60, Preferences.MEDAILLE_BRONZE, null);
		activity.notifierLancerCarte(16, 1);
		assertTrue(((Sprite) fleches.getEntity(1)).isVisible());
		taper(activity, fleches.getEntity(1), 0, 0);
		assertEquals("The forest\n", textes(camera.getHUD()));
		assertTrue(((Sprite) camera.getHUD().getTopLayer().getEntity(0)).isVisible());
	}

	private void glisser(float pX1, float pY1, float pX2, float pY2) {
		toucher(activity, pX1, pY1, MotionEvent.ACTION_DOWN);
		toucher(activity, pX2, pY2, MotionEvent.ACTION_MOVE);
	}

	@Test
	public void leGlissementResteDansLaCarte() {
		ILayer drapeaux = jouer();
		glisser(470, 310, 10, 10);
		// Each drag goes 460 by 300 pixels up and to the left. The second drag stops at 784 and
		// 352, where the view's right and bottom edges reach 1024 and 512.
		assertEquals(700, camera.getCenterX(), 0);
		glisser(470, 310, 10, 10);
		assertEquals(784, camera.getCenterX(), 0);
		assertEquals(352, camera.getCenterY(), 0);
		glisser(10, 10, 470, 310);
		glisser(10, 10, 470, 310);
		// Dragging back twice stops where the view's left and top edges reach 0.
		assertEquals(240, camera.getCenterX(), 0);
		assertEquals(160, camera.getCenterY(), 0);

		// After entity 0 is tapped, a drag no longer moves the camera.
		taper(activity, drapeaux.getEntity(0), 0, 0);
		glisser(470, 310, 10, 10);
		assertEquals(240, camera.getCenterX(), 0);
		Scene carte = activity.getEngine().getScene();
		retour(activity);
		Demarrer.avancer(20);
		// Back from the map leads home, and the map layer still has 16 entities.
		assertEquals(16, carte.getTopLayer().getEntityCount());
		assertTrue(textes(activity.getEngine().getScene()).contains("Progression: 0/80"));
	}
}
