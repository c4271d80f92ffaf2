package com.zalveza.saving;

import com.zalveza.utils.Textures;

import org.anddev.andengine.entity.scene.Scene;
import org.anddev.andengine.entity.sprite.Sprite;
import org.anddev.andengine.entity.text.Text;

/**
 * Écran des crédits : l'image des crédits et la version de l'application.
 */
public class Credits extends Moteur {

	public Credits(SPS activity, Textures textures) {
		super(activity, textures, new Scene(2));
		scene.getBottomLayer().addEntity(new Sprite(0, 0, textures.get("credits")));
		scene.getTopLayer().addEntity(new Text(60, 290, SPS.arialblack14, "v" + SPS.app_ver));
	}
}
