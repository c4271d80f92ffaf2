package com.zalveza.utils;

import android.content.Context;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Properties;

import org.anddev.andengine.opengl.texture.Texture;
import org.anddev.andengine.opengl.texture.TextureOptions;
import org.anddev.andengine.opengl.texture.region.TextureRegion;
import org.anddev.andengine.util.Debug;

/**
 * Jeu de textures décrit par un fichier properties des assets (nom = chemin de l'image).
 * getTextures() est la liste que l'activité charge et décharge.
 */
public class Textures {

	private static final int COTE_TEXTURE = 1024;
	private final Context context;
	private final ArrayList<Texture> textures = new ArrayList<Texture>();
	private final HashMap<String, TextureRegion> regions = new HashMap<String, TextureRegion>();

	public Textures(Context pContext, String pFichier) {
		context = pContext;
		Properties proprietes = new Properties();
		try (InputStream is = pContext.getAssets().open(pFichier)) {
			proprietes.load(is);
		} catch (IOException e) {
			Debug.e(e);
		}
		for (String nom : proprietes.stringPropertyNames()) {
			regions.put(nom, charger("", proprietes.getProperty(nom)));
		}
	}

	/**
	 * Ajoute au jeu la texture d'une image des assets ; l'appelant la charge avec les autres.
	 */
	public TextureRegion charger(String pDossier, String pFichier) {
		return TextureFactoryCustom.creerEtAjouterTextureAssets(COTE_TEXTURE, COTE_TEXTURE, TextureOptions.BILINEAR, textures, context, pFichier, pDossier);
	}

	public ArrayList<Texture> getTextures() {
		return textures;
	}

	public TextureRegion get(String pNom) {
		return regions.get(pNom);
	}
}
