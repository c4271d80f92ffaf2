package com.zalveza.saving;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.os.SystemClock;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import com.zalveza.metier.Niveau;

import java.time.Duration;

import org.anddev.andengine.entity.IEntity;
import org.anddev.andengine.entity.layer.ILayer;
import org.anddev.andengine.entity.scene.Scene;
import org.anddev.andengine.entity.scene.menu.MenuScene;
import org.anddev.andengine.entity.shape.IShape;
import org.anddev.andengine.entity.text.Text;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

/**
 * Starts the game under Robolectric as Android does and prints the screen it reaches (not a test: run it
 * with mvn -B test -Dtest=Demarrer -Dsurefire.failIfNoSpecifiedTests=false). The tests start SPS with it.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w480dp-h320dp-land-mdpi")
public class Demarrer {

	/** create, start, resume, visible, window focus, then the splash runs through to home. */
	public static ActivityController<SPS> demarrer() {
		ActivityController<SPS> controleur = Robolectric.buildActivity(SPS.class).setup().windowFocusChanged(true);
		avancer(2000);
		return controleur;
	}

	public static void avancer(long pMillisecondes) {
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(pMillisecondes));
	}

	/** A touch at camera coordinates (pX, pY) on the activity's view, then one engine update. */
	public static void toucher(SPS pActivity, float pX, float pY, int pAction) {
		View vue = ((ViewGroup) pActivity.findViewById(android.R.id.content)).getChildAt(0);
		float ratioX = vue.getWidth() / 480f, ratioY = vue.getHeight() / 320f;
		long t = SystemClock.uptimeMillis();
		vue.dispatchTouchEvent(MotionEvent.obtain(t, t, pAction, pX * ratioX, pY * ratioY, 0));
		avancer(20);
	}

	/** Touch down then up at the centre of the entity. */
	public static void taper(SPS pActivity, IEntity pEntity, float pDecalageX, float pDecalageY) {
		IShape forme = (IShape) pEntity;
		float x = forme.getX() + forme.getWidth() / 2 - pDecalageX, y = forme.getY() + forme.getHeight() / 2 - pDecalageY;
		toucher(pActivity, x, y, MotionEvent.ACTION_DOWN);
		toucher(pActivity, x, y, MotionEvent.ACTION_UP);
	}

	public static void retour(SPS pActivity) {
		pActivity.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
	}

	/** From home to the map, then level pNiveau, as the map's Go does. */
	public static MoteurJeu2 jouer(SPS pActivity, int pNiveau) {
		pActivity.notifierLancerCarte(0, 1);
		pActivity.notifierLancerMoteurJeu(pNiveau);
		avancer(20);
		return pActivity.moteurJeu;
	}

	/** Aims the cannon at each target left and fires, one shot each. */
	public static void toutToucher(SPS pActivity) {
		ILayer calque = pActivity.moteurJeu.getScene().getTopLayer();
		IShape canon = Niveau.getCanon();
		canon.clearShapeModifiers();
		while (calque.getEntityCount() > 2) {
			IShape cible = (IShape) calque.getEntity(0);
			canon.setRotation((float) Math.toDegrees(Math.atan2(cible.getX() + cible.getWidth() / 2 - 240, 320 - cible.getY() - cible.getHeight() / 2)));
			toucher(pActivity, 240, 160, MotionEvent.ACTION_DOWN);
			avancer(1000);
		}
	}

	/** The texts of a scene's top layer, one a line. */
	public static String textes(Scene pScene) {
		StringBuilder sb = new StringBuilder();
		ILayer calque = pScene.getTopLayer();
		for (int i = 0; i < calque.getEntityCount(); i++)
			if (calque.getEntity(i) instanceof Text)
				sb.append(((Text) calque.getEntity(i)).getText()).append('\n');
		return sb.toString();
	}

	@Test
	public void demarrerJusquAAccueil() {
		SPS activity = Robolectric.buildActivity(SPS.class).setup().windowFocusChanged(true).get();
		Scene splash = activity.getEngine().getScene();
		avancer(2000);
		Scene scene = activity.getEngine().getScene();
		System.out.println("The splash showed, then " + (scene != splash && scene instanceof MenuScene ? "the home screen" : scene)
				+ "; its items and texts:\n" + textes(scene));
	}
}
