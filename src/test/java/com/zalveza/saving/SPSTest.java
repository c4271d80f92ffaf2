/*
 * Robolectric tests of the SPS activity's start-up and lifecycle, each starting from
 * Demarrer.demarrer() in a landscape 480×320 mdpi configuration unless a test sets other
 * qualifiers. One test checks that the home MenuScene has its first item's texture and the
 * arialblack12 font loaded, animations on, bg hidden and main_menu music playing. Another checks
 * that a portrait start shows the orientation toast. A third checks that the options menu's Resume
 * item keeps the activity while menuExit finishes it. The last checks that losing window focus
 * stops the engine and the music and that regaining focus restarts both.
 */
package com.zalveza.saving;

import static com.zalveza.saving.Demarrer.avancer;
import static com.zalveza.saving.Demarrer.demarrer;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;

import com.zalveza.utils.Sons;

import org.anddev.andengine.engine.Engine;
import org.anddev.andengine.entity.scene.menu.MenuScene;
import org.anddev.andengine.entity.scene.menu.item.SpriteMenuItem;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.fakes.RoboMenu;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w480dp-h320dp-land-mdpi")
public class SPSTest {

	@Test
	public void demarreJusquALAccueil() {
		SPS activity = demarrer().get();
		Engine engine = activity.getEngine();
		MenuScene accueil = (MenuScene) engine.getScene();
		// Entity 0 of the home menu's top layer must be a SpriteMenuItem, and its texture is used
		// as proof that textures were loaded.
		SpriteMenuItem jouer = (SpriteMenuItem) accueil.getTopLayer().getEntity(0);
		assertTrue(engine.getTextureManager().isTextureLoaded(jouer.getTextureRegion().getTexture()));
		assertTrue(engine.getFontManager().isFontLoaded(SPS.arialblack12));
		assertTrue(SPS.animations);
		assertEquals("1.0", SPS.app_ver);
		assertEquals(View.GONE, SPS.bg.getVisibility());
		assertTrue(Sons.musiques.get("main_menu").isPlaying());
		// No orientation toast may appear in landscape; avertitEnPortrait checks the opposite
		// case.
		assertFalse(ShadowToast.showedToast(activity.getString(R.string.msg_orientation)));
	}

	@Test
	@Config(qualifiers = "w320dp-h480dp-port-mdpi")
	public void avertitEnPortrait() {
		demarrer();
		assertEquals("Please turn your device to landscape.", ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void leMenuQuitte() {
		SPS activity = demarrer().get();
		RoboMenu menu = new RoboMenu(activity);
		activity.onCreateOptionsMenu(menu);
		assertEquals("Resume", menu.getItem(0).getTitle());
		// Resume must leave the activity running; only the menuExit item finishes it.
		activity.onOptionsItemSelected(menu.getItem(0));
		assertFalse(activity.isFinishing());
		activity.onOptionsItemSelected(menu.findItem(R.id.menuExit));
		assertTrue(activity.isFinishing());
	}

	@Test
	public void perdEtRetrouveLeFocus() {
		ActivityController<SPS> controleur = demarrer();
		Engine engine = controleur.get().getEngine();
		controleur.windowFocusChanged(false);
		assertFalse(engine.isRunning());
		assertFalse(Sons.musiques.get("main_menu").isPlaying());
		controleur.windowFocusChanged(true);
		assertTrue(engine.isRunning());
		// bg must be shown as soon as focus returns and be gone after 50 ms of advance, by which
		// time the music is playing again.
		assertEquals(View.VISIBLE, SPS.bg.getVisibility());
		avancer(50);
		assertEquals(View.GONE, SPS.bg.getVisibility());
		assertTrue(Sons.musiques.get("main_menu").isPlaying());
	}
}
