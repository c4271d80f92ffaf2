/*
 * Each helper first creates a texture of the requested size and appends it to the caller's list,
 * through which that texture is loaded later; nothing is sent to the engine here. Fonts are then
 * drawn into that texture and registered in the FontLibrary under pIndex, and an image becomes a
 * region at the texture's top-left corner.
 */
package com.zalveza.utils;

import android.content.Context;

import java.util.List;

import org.anddev.andengine.opengl.font.Font;
import org.anddev.andengine.opengl.font.FontFactory;
import org.anddev.andengine.opengl.font.FontLibrary;
import org.anddev.andengine.opengl.texture.Texture;
import org.anddev.andengine.opengl.texture.TextureOptions;
import org.anddev.andengine.opengl.texture.region.TextureRegion;
import org.anddev.andengine.opengl.texture.region.TextureRegionFactory;

/**
 * Crée les textures, les ajoute à la liste donnée (chargée ensuite en une fois) et en tire une font ou une TextureRegion.
 */
public class TextureFactoryCustom {

	public static Font creerEtAjouterFont(int pLargeur, int pHauteur, TextureOptions pOptions, List<Texture> pTextures, FontLibrary pFonts, int pIndex, Context pContext, String pChemin, float pTaille, int pCouleur) {
		// The true argument turns on antialiasing; pTaille is the font size and pCouleur its fill
		// colour.
		Font font = FontFactory.createFromAsset(creerEtAjouterTexture(pLargeur, pHauteur, pOptions, pTextures), pContext, pChemin, pTaille, true, pCouleur);
		pFonts.put(pIndex, font);
		return font;
	}

	public static Font creerEtAjouterStrokeFont(int pLargeur, int pHauteur, TextureOptions pOptions, List<Texture> pTextures, FontLibrary pFonts, int pIndex, Context pContext, String pChemin, float pTaille, int pCouleur, int pEpaisseur, int pCouleurContour) {
		// Works like creerEtAjouterFont, adding an outline pEpaisseur wide in pCouleurContour.
		Font font = FontFactory.createStrokeFromAsset(creerEtAjouterTexture(pLargeur, pHauteur, pOptions, pTextures), pContext, pChemin, pTaille, true, pCouleur, pEpaisseur, pCouleurContour);
		pFonts.put(pIndex, font);
		return font;
	}

	/**
	 * @return la région de l'image pDossier + pFichier des assets
	 */
	public static TextureRegion creerEtAjouterTextureAssets(int pLargeur, int pHauteur, TextureOptions pOptions, List<Texture> pTextures, Context pContext, String pFichier, String pDossier) {
		// The image is placed at (0, 0), so it must fit within pLargeur by pHauteur; every image
		// gets a texture of its own.
		return TextureRegionFactory.createFromAsset(creerEtAjouterTexture(pLargeur, pHauteur, pOptions, pTextures), pContext, pDossier + pFichier, 0, 0);
	}

	private static Texture creerEtAjouterTexture(int pLargeur, int pHauteur, TextureOptions pOptions, List<Texture> pTextures) {
		Texture texture = new Texture(pLargeur, pHauteur, pOptions);
		pTextures.add(texture);
		return texture;
	}
}
