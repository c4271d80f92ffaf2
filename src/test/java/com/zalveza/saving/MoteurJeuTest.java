/*
 * Plays levels through SPS: winning by hitting every target, losing by missing or by running out
 * of time, and the next, pause and replay buttons. It also covers the medal thresholds, and the
 * tutorial flags and scores that must be read back once the activity is destroyed and started
 * again.
 */
package com.zalveza.saving;

import static com.zalveza.saving.Demarrer.avancer;
import static com.zalveza.saving.Demarrer.demarrer;
import static com.zalveza.saving.Demarrer.retour;
import static com.zalveza.saving.Demarrer.jouer;
import static com.zalveza.saving.Demarrer.taper;
import static com.zalveza.saving.Demarrer.textes;
import static com.zalveza.saving.Demarrer.toucher;
import static com.zalveza.saving.Demarrer.toutToucher;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.view.MotionEvent;

import com.zalveza.menus.MenuVictoire;
import com.zalveza.metier.Niveau;
import com.zalveza.utils.ConstruireCarte;
import com.zalveza.utils.Preferences;

import org.anddev.andengine.entity.scene.Scene;
import org.anddev.andengine.entity.sprite.Sprite;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w480dp-h320dp-land-mdpi")
public class MoteurJeuTest {

	private static String hud(SPS pActivity) {
		return textes(pActivity.getEngine().getCamera().getHUD());
	}

	@Test
	public void toucherToutesLesCiblesGagneEtSauve() {
		SPS activity = demarrer().get();
		MoteurJeu2 moteur = jouer(activity, 2);
		Scene scene = moteur.getScene();
		// Level 2 starts with 4 shots and 30 seconds.
		assertEquals("Shots: 4\nTime: 30\nPause\n", hud(activity));
		toutToucher(activity);
		// Only two entities are left and none of them is a target; two of the four shots were
		// used.
		assertEquals(2, scene.getTopLayer().getEntityCount());
		assertTrue(hud(activity).startsWith("Shots: 2\nTime: 29"));
		MenuVictoire menu = (MenuVictoire) scene.getChildScene();
		// The medal line varies, so it is removed before the menu texts are compared.
		assertEquals("Next\nReplay\nShare\nScore: 480\nNew best score!\n", textes(menu).replaceFirst("(Gold|Perfect|Gold,)[^\n]+\n", ""));
		assertEquals(480, Preferences.scores[2]);
		assertEquals(Preferences.MEDAILLE_OR, Preferences.medailles[2]);

		retour(activity);
		// After back, entity 1 of the scene's top layer shows the gold flag for level 2.
		assertSame(ConstruireCarte.drapeaux[3], ((Sprite) scene.getTopLayer().getEntity(1)).getTextureRegion());
		retour(activity);
		// A second back reaches home, which now shows 480 points and one level done out of 80.
		assertTrue(textes(activity.getEngine().getScene()).contains("Score: 480\nProgression: 1/80"));
	}

	@Test
	public void lesMedaillesSuiventLesSeuils() {
		demarrer();
		// For level 7 the thresholds are 50, 150 and 300 points. 49 gets no medal, 50 to 149 gets
		// medal 1, 150 to 299 gets medal 2, and 300 or more gets medal 3.
		int[][] cas = { { 300, 3 }, { 299, 2 }, { 150, 2 }, { 149, 1 }, { 50, 1 }, { 49, 0 } };
		for (int[] c : cas)
			assertEquals(c[1], MoteurJeu2.medaille(7, c[0]));
	}

	@Test
	public void sansTirNiTempsCestLaDefaite() {
		SPS activity = demarrer().get();
		MoteurJeu2 moteur = jouer(activity, 2);
		Niveau.getCanon().clearShapeModifiers();
		// Aimed at -80 degrees, all four shots are expected to miss.
		Niveau.getCanon().setRotation(-80);
		for (int tir = 0; tir < 4; tir++) {
			toucher(activity, 240, 160, MotionEvent.ACTION_DOWN);
			toucher(activity, 240, 160, MotionEvent.ACTION_DOWN);
			avancer(1000);
		}
		MenuVictoire menu = (MenuVictoire) moteur.getScene().getChildScene();
		// Defeat shows Replay and Quit plus one of three messages, and the level 2 score stays 0.
		assertTrue(textes(menu).matches("Replay\nQuit\n(Missed!|So close...|Try again!)\n"));
		assertEquals(0, Preferences.scores[2]);

		taper(activity, menu.getTopLayer().getEntity(0), 0, 0);
		assertFalse(moteur.getScene().hasChildScene());
		assertEquals("Shots: 4\nTime: 30\nPause\n", hud(activity));
		// 31 seconds of play outlast the 30-second clock, and the defeat menu comes back.
		avancer(31000);
		assertTrue(textes(moteur.getScene().getChildScene()).startsWith("Replay\nQuit\n"));
		taper(activity, menu.getTopLayer().getEntity(1), 0, 0);
		assertEquals("The beach\n", hud(activity));
	}

	@Test
	public void suivantEtPause() {
		SPS activity = demarrer().get();
		MoteurJeu2 moteur = jouer(activity, 2);
		toutToucher(activity);
		taper(activity, moteur.getScene().getChildScene().getTopLayer().getEntity(0), 0, 0);
		// Next starts the following level, which has 5 shots and 35 seconds.
		assertEquals("Shots: 5\nTime: 35\nPause\n", hud(activity));

		taper(activity, activity.getEngine().getCamera().getHUD().getTopLayer().getEntity(2), 0, 0);
		assertSame(moteur.menuPause, moteur.getScene().getChildScene());
		// Three seconds in pause leave the time and the shots unchanged.
		avancer(3000);
		assertEquals("Continue\nQuit\nPause\n", textes(moteur.menuPause));
		assertTrue(hud(activity).startsWith("Shots: 5\nTime: 35"));
		taper(activity, moteur.menuPause.getTopLayer().getEntity(0), 0, 0);
		assertFalse(moteur.getScene().hasChildScene());

		// During play the back key opens the pause menu, and a second back goes to the map with
		// its 16 entities.
		retour(activity);
		assertSame(moteur.menuPause, moteur.getScene().getChildScene());
		retour(activity);
		assertEquals("The beach\n", hud(activity));
		assertEquals(16, activity.getEngine().getScene().getTopLayer().getEntityCount());
	}

	@Test
	public void lesTutorielsEtLesScoresSurviventAuRedemarrage() {
		ActivityController<SPS> controleur = demarrer();
		SPS activity = controleur.get();
		// The level 1 tutorial shows on both plays. Back opens the pause menu over it, and after
		// Continue on pause, menuTuto holds only its Continue text.
		for (int fois = 0; fois < 2; fois++) {
			MoteurJeu2 moteur = jouer(activity, 1);
			assertTrue(textes(moteur.menuTuto).startsWith("Continue\nTap the screen"));
			retour(activity);
			assertEquals("Continue\nQuit\nPause\n", textes(moteur.menuPause));
			taper(activity, moteur.menuPause.getTopLayer().getEntity(0), 0, 0);
			assertEquals("Continue\n", textes(moteur.menuTuto));
		}
		MoteurJeu2 moteur = jouer(activity, 5);
		assertTrue(textes(moteur.menuTuto).startsWith("Continue\nFewer shots"));
		taper(activity, moteur.menuTuto.getTopLayer().getEntity(0), 0, 0);
		// Closing the level 5 tutorial sets tuto2, so replaying level 5 shows no child scene.
		assertTrue(Preferences.tuto2);
		assertFalse(jouer(activity, 5).getScene().hasChildScene());
		assertTrue(textes(jouer(activity, 8).getScene().getChildScene()).startsWith("Continue\nWatch the clock"));
		Preferences.sauverScoreEtMedaille(activity, 9, 120, Preferences.MEDAILLE_BRONZE, null);

		// The statics are cleared after the activity is destroyed, so the values checked after the
		// restart must be read back from storage. Level 8 then shows no tutorial.
		controleur.pause().stop().destroy();
		Preferences.tuto2 = Preferences.tuto3 = false;
		Preferences.scores[9] = 0;
		activity = demarrer().get();
		assertTrue(Preferences.tuto2 && Preferences.tuto3);
		assertEquals(120, Preferences.scores[9]);
		assertEquals(Preferences.MEDAILLE_BRONZE, Preferences.medailles[9]);
		assertFalse(jouer(activity, 8).getScene().hasChildScene());
	}
}
