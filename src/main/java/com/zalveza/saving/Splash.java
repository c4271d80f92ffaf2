package com.zalveza.saving;

import android.view.View;

import com.zalveza.utils.EngineFactoryCustom;
import com.zalveza.utils.ScaleAnimatorCustom;
import com.zalveza.utils.Textures;

import org.anddev.andengine.engine.Engine;
import org.anddev.andengine.entity.scene.Scene;
import org.anddev.andengine.entity.shape.IShape;
import org.anddev.andengine.entity.shape.modifier.IShapeModifier;
import org.anddev.andengine.entity.sprite.Sprite;
import org.anddev.andengine.opengl.texture.region.TextureRegion;
import org.anddev.andengine.util.modifier.IModifier;

/**
 * Écran de lancement : le logo, puis le relais à l'accueil une fois les ressources du jeu chargées.
 * Ses textures (champ textures) sont déchargées par SPS.notifierLancerAccueil.
 */
public class Splash extends Moteur implements IShapeModifier.IShapeModifierListener {

	public Splash(SPS activity, Engine pEngine) {
		super(activity, new Textures(activity, "textures-splash.properties"), new Scene(1));
		EngineFactoryCustom.load(pEngine, textures.getTextures(), null);
	}

	/**
	 * Cache le layout noir, montre le logo (agrandi si pAnimer) puis passe la main.
	 */
	public void demarrer(boolean pAnimer) {
		activity.runOnUiThread(new Runnable() {
			public void run() {
				SPS.bg.setVisibility(View.GONE);
			}
		});
		TextureRegion logo = textures.get("logo");
		Sprite sprite = new Sprite((SPS.LARGEUR_CAMERA - logo.getWidth()) / 2, (SPS.HAUTEUR_CAMERA - logo.getHeight()) / 2, logo);
		scene.getTopLayer().addEntity(sprite);
		if (pAnimer)
			new ScaleAnimatorCustom(this, sprite, 1f, 0f, 1.2f).buildAnimations(null, SPS.LARGEUR_CAMERA, SPS.HAUTEUR_CAMERA);
		else
			passerLaMain();
	}

	/**
	 * Fin de l'animation du logo.
	 */
	public void onModifierFinished(IModifier<IShape> pModifier, IShape pShape) {
		passerLaMain();
	}

	private void passerLaMain() {
		activity.runOnUpdateThread(new Runnable() {
			public void run() {
				activity.initialiserAccueil();
				activity.initialiserJeu();
				activity.notifierLancerAccueil();
			}
		});
	}
}
