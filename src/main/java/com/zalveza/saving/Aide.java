/*
 * Builds a fixed help scene in the constructor: the help image on the bottom layer, the centred
 * title, then the ten help strings left-aligned in a 400-wide column starting at x 60. Each text
 * is placed just below the previous one, from the height that ajouter returns.
 */
package com.zalveza.saving;

import com.zalveza.utils.SpriteFactory;
import com.zalveza.utils.Textures;

import java.util.List;

import org.anddev.andengine.entity.scene.Scene;
import org.anddev.andengine.entity.sprite.Sprite;
import org.anddev.andengine.entity.text.Text;
import org.anddev.andengine.opengl.font.Font;

/**
 * Écran d'aide : l'image d'aide, le titre et les dix textes d'aide, dans la vue de 480 x 320.
 */
public class Aide extends Moteur {

	private static final int[] TEXTES = { R.string.aide_1, R.string.aide_2, R.string.aide_3, R.string.aide_4, R.string.aide_5,
			R.string.aide_6, R.string.aide_7, R.string.aide_8, R.string.aide_9, R.string.aide_10 };
	private static final float X = 60, LARGEUR = 400;

	public Aide(SPS activity, Textures textures) {
		super(activity, textures, new Scene(2));
		scene.getBottomLayer().addEntity(new Sprite(0, 0, textures.get("aide")));
		// The title starts at y 5 and is followed by a 5-pixel gap.
		float y = ajouter(R.string.aide, 5, SPS.icannon, SpriteFactory.ALIGNEMENT_CENTRE) + 5;
		for (int texte : TEXTES)
			y = ajouter(texte, y, SPS.arialblack12, SpriteFactory.ALIGNEMENT_GAUCHE);
	}

	/**
	 * @return l'ordonnée sous le texte ajouté
	 */
	private float ajouter(int pTexte, float pY, Font pFont, int pAlignement) {
		List<Text> lignes = SpriteFactory.creerTexte(scene, X, pY, LARGEUR, pFont, activity.getString(pTexte), pAlignement, false, pFont.getLineHeight());
		for (Text ligne : lignes)
			scene.getTopLayer().addEntity(ligne);
		// Result is pY plus the line count times the font line height, e.g. 3 lines of a 14-pixel
		// font from y 40 give 82.
		return pY + lignes.size() * pFont.getLineHeight();
	}
}
