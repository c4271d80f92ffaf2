/*
 * Tests the screen opened by home item 3: a row of pages that the camera scrolls 260 pixels at a
 * time, using arrow buttons or drags. Tapping the picture starts a view intent for that page's
 * address, and the locale chooses the folder the texts come from.
 */
package com.zalveza.saving;

import static com.zalveza.saving.Demarrer.demarrer;
import static com.zalveza.saving.Demarrer.retour;
import static com.zalveza.saving.Demarrer.taper;
import static com.zalveza.saving.Demarrer.toucher;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.MotionEvent;

import com.zalveza.utils.Sons;

import java.util.Locale;

import org.anddev.andengine.engine.camera.Camera;
import org.anddev.andengine.entity.layer.ILayer;
import org.anddev.andengine.entity.scene.Scene;
import org.anddev.andengine.entity.shape.IShape;
import org.anddev.andengine.entity.text.Text;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w480dp-h320dp-land-mdpi")
public class GMGTest {

	private SPS activity;
	private Camera camera;
	private ILayer hud;

	private Scene ouvrir() {
		activity = demarrer().get();
		camera = activity.getEngine().getCamera();
		Scene accueil = activity.getEngine().getScene();
		taper(activity, accueil.getTopLayer().getEntity(3), 0, 0);
		hud = camera.getHUD().getTopLayer();
		return accueil;
	}

	/** The visible description, and the pages' arrows that stand inside the view. */
	private String page() {
		StringBuilder sb = new StringBuilder();
		for (int i = 0; i < hud.getEntityCount(); i++) {
			IShape entity = (IShape) hud.getEntity(i);
			// Texts count when they are visible, and arrows when their x lies inside the 480-pixel
			// view. HUD entities 0 to 4 are labelled as left arrows and entities from 5 on as
			// right arrows, numbered i % 5.
			if (entity instanceof Text ? entity.isVisible() : entity.getX() >= 0 && entity.getX() < 480)
				sb.append(entity instanceof Text ? ((Text) entity).getText() : (i < 5 ? "<" : ">") + (i % 5)).append(' ');
		}
		return sb.toString();
	}

	private String taperImage() {
		toucher(activity, 240, 100, MotionEvent.ACTION_DOWN);
		toucher(activity, 240, 100, MotionEvent.ACTION_UP);
		Intent intent = shadowOf(activity).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, intent.getAction());
		return intent.getDataString();
	}

	@Test
	public void pagesFlechesEtRetour() {
		Scene accueil = ouvrir();
		// Opening this screen is expected to stop the home music, and going back starts it again.
		assertFalse(Sons.musiques.get("main_menu").isPlaying());
		// On the first page the camera is at 100 and only right arrow 0, HUD entity 5, is in view;
		// tapping it moves the camera to 360.
		assertEquals(100, camera.getCenterX(), 0);
		assertEquals(">0 Game one: aim well and hit every target. ", page());
		taper(activity, hud.getEntity(5), 0, 0);
		assertEquals(360, camera.getCenterX(), 0);
		assertEquals("<1 >1 Game two: race the clock across the sea. ", page());

		retour(activity);
		assertSame(accueil, activity.getEngine().getScene());
		assertTrue(Sons.musiques.get("main_menu").isPlaying());
	}

	@Test
	public void unGlissementSeCaleSurLaPageLaPlusProche() {
		ouvrir();
		toucher(activity, 300, 100, MotionEvent.ACTION_DOWN);
		toucher(activity, 150, 100, MotionEvent.ACTION_MOVE);
		// A 150-pixel drag to the left moves the camera by the same amount, from 100 to 250.
		assertEquals(250, camera.getCenterX(), 0);
		toucher(activity, 150, 100, MotionEvent.ACTION_UP);
		// On release the camera settles on the nearest page: 250 is 110 from 360 and 150 from 100.
		assertEquals(360, camera.getCenterX(), 0);
		assertEquals("<1 >1 Game two: race the clock across the sea. ", page());
		toucher(activity, 150, 100, MotionEvent.ACTION_DOWN);
		toucher(activity, 400, 100, MotionEvent.ACTION_MOVE);
		toucher(activity, 400, 100, MotionEvent.ACTION_UP);
		// The 250-pixel drag back leaves the camera at 110, which is 10 from page 0, so it snaps
		// to 100.
		assertEquals(100, camera.getCenterX(), 0);
	}

	@Test
	public void chaquePageOuvreSonAdresseNettoyee() {
		ouvrir();
		String[] adresses = { "http://www.game-one.example/play", "http://game-two.example", "http://game-three.example",
				"http://www.games.example", "http://www.operator.example" };
		for (int page = 0; page < adresses.length; page++) {
			assertEquals(adresses[page], taperImage());
			// Right arrow 5 + page leads to the next page, and there is no next page after the
			// fifth.
			if (page < 4)
				taper(activity, hud.getEntity(5 + page), 0, 0);
		}
		// Four pages on, the camera is at 100 + 4 × 260 = 1140. The last page shows only its left
		// arrow and a visible but empty text, hence the two spaces.
		assertEquals(1140, camera.getCenterX(), 0);
		assertEquals("<4  ", page());
	}

	@Test
	@Config(qualifiers = "fr-rFR-w480dp-h320dp-land-mdpi")
	public void laLangueChoisitLeDossier() {
		ouvrir();
		assertEquals(">0 Jeu un : visez bien et touchez chaque cible. ", page());
		// Each language code maps to its own constant, and Japanese, which has none, falls back to
		// English. Only the static pathLocalise set by the constructor is checked.
		String[][] langues = { { "de", GMG.LANG_DE }, { "it", GMG.LANG_IT }, { "es", GMG.LANG_ES }, { "ja", GMG.LANG_EN } };
		for (String[] langue : langues) {
			Locale.setDefault(new Locale(langue[0]));
			new GMG(activity, null);
			assertEquals(langue[1], GMG.pathLocalise);
		}
	}
}
