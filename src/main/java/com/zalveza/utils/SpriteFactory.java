package com.zalveza.utils;

import java.util.ArrayList;
import java.util.List;

import org.anddev.andengine.entity.scene.Scene;
import org.anddev.andengine.entity.text.ChangeableText;
import org.anddev.andengine.entity.text.Text;
import org.anddev.andengine.opengl.font.Font;

public class SpriteFactory {

	public static final int ALIGNEMENT_GAUCHE = 0, ALIGNEMENT_CENTRE = 1;

	/**
	 * Coupe le texte en lignes qui tiennent dans pLargeur avec cette font, une Text par ligne, espacées de pEspacement.
	 * L'appelant les ajoute lui-même à un calque de pScene.
	 * @param pAlignement ALIGNEMENT_GAUCHE ou ALIGNEMENT_CENTRE dans pLargeur
	 * @param pChangeable des ChangeableText si true
	 */
	public static List<Text> creerTexte(Scene pScene, float pX, float pY, float pLargeur, Font pFont, String pTexte, int pAlignement, boolean pChangeable, float pEspacement) {
		List<String> lignes = new ArrayList<String>();
		String ligne = "";
		for (String mot : pTexte.split(" ")) {
			String essai = ligne.length() == 0 ? mot : ligne + " " + mot;
			if (ligne.length() > 0 && pFont.getStringWidth(essai) > pLargeur) {
				lignes.add(ligne);
				ligne = mot;
			} else
				ligne = essai;
		}
		lignes.add(ligne);

		List<Text> textes = new ArrayList<Text>();
		for (int i = 0; i < lignes.size(); i++) {
			float x = pX;
			if (pAlignement == ALIGNEMENT_CENTRE)
				x += (pLargeur - pFont.getStringWidth(lignes.get(i))) / 2;
			float y = pY + i * pEspacement;
			textes.add(pChangeable ? new ChangeableText(x, y, pFont, lignes.get(i)) : new Text(x, y, pFont, lignes.get(i)));
		}
		return textes;
	}
}
