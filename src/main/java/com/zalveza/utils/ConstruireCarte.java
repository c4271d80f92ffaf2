package com.zalveza.utils;

import com.zalveza.saving.SPS;

import org.anddev.andengine.engine.Engine;
import org.anddev.andengine.opengl.texture.region.TextureRegion;

/**
 * Charge les images des cartes : les cinq fonds et les pièces que Carte affiche.
 * Leurs textures rejoignent la liste de Textures, que SPS décharge avec elle.
 */
public class ConstruireCarte {

	private static final String DOSSIER = "cartes/";
	public static final TextureRegion[] fonds = new TextureRegion[5];
	/** Un drapeau par médaille : aucune, bronze, argent, or */
	public static final TextureRegion[] drapeaux = new TextureRegion[4];
	public static TextureRegion panneau, go, flecheGauche, flecheDroite;

	public static void chargerTextures(SPS pActivity, Engine pEngine, Textures pTextures) {
		for (int i = 0; i < fonds.length; i++)
			fonds[i] = pTextures.charger(DOSSIER, "carte" + (i + 1) + ".png");
		for (int i = 0; i < drapeaux.length; i++)
			drapeaux[i] = pTextures.charger(DOSSIER, "drapeau" + i + ".png");
		panneau = pTextures.charger(DOSSIER, "panneau.png");
		go = pTextures.charger(DOSSIER, "go.png");
		flecheGauche = pTextures.charger(DOSSIER, "fleche_gauche.png");
		flecheDroite = pTextures.charger(DOSSIER, "fleche_droite.png");
		EngineFactoryCustom.load(pEngine, pTextures.getTextures(), null);
	}
}
