/*
 * Builds level data from asset files: creerTextureRegions fills the static fonds array with three
 * backgrounds and passes the texture list to the engine. parserXmlNiveau runs a LevelLoader whose
 * two handlers write shots, time and targets straight into the Niveau the caller supplies.
 */
package com.zalveza.utils;

import com.zalveza.metier.Niveau;
import com.zalveza.saving.SPS;

import java.io.IOException;

import org.anddev.andengine.engine.Engine;
import org.anddev.andengine.level.LevelLoader;
import org.anddev.andengine.opengl.texture.region.TextureRegion;
import org.anddev.andengine.util.Debug;
import org.anddev.andengine.util.SAXUtils;
import org.xml.sax.Attributes;

/**
 * Lit les fichiers niveaux/niveauN.xml et charge les fonds des niveaux (un par valeur de scenery).
 */
public class ParserNiveaux {

	private static final String DOSSIER = "niveaux/";
	private static final String TAG_NIVEAU = "level";
	private static final String TAG_CIBLE = "target";
	private static final String ATTRIBUTE_TIRS = "shots";
	private static final String ATTRIBUTE_TEMPS = "time";
	private static final String ATTRIBUTE_X = "x";
	private static final String ATTRIBUTE_Y = "y";
	/** fonds[scenery - 1] */
	public static final TextureRegion[] fonds = new TextureRegion[3];

	/**
	 * i runs from 0 to 2, so the files read are decor1.png to decor3.png. The whole list of
	 * pTextures goes to EngineFactoryCustom.load, including any texture added to it before this
	 * call.
	 */
	public static void creerTextureRegions(SPS pActivity, Engine pEngine, Textures pTextures) {
		for (int i = 0; i < fonds.length; i++)
			fonds[i] = pTextures.charger(DOSSIER, "decor" + (i + 1) + ".png");
		EngineFactoryCustom.load(pEngine, pTextures.getTextures(), null);
	}

	/**
	 * Remplit le niveau d'index pIndex (0 à 79) depuis niveau(pIndex+1).xml.
	 */
	public static void parserXmlNiveau(SPS pActivity, int pIndex, final Niveau pNiveau) {
		LevelLoader levelLoader = new LevelLoader();
		levelLoader.registerEntityLoader(TAG_NIVEAU, new LevelLoader.IEntityLoader() {
			public void onLoadEntity(String pEntityName, Attributes pAttributes) {
				// A level tag without shots or time makes the OrThrow helper throw, and a second
				// level tag would overwrite both values.
				pNiveau.tirs = SAXUtils.getIntAttributeOrThrow(pAttributes, ATTRIBUTE_TIRS);
				pNiveau.temps = SAXUtils.getIntAttributeOrThrow(pAttributes, ATTRIBUTE_TEMPS);
			}
		});
		levelLoader.registerEntityLoader(TAG_CIBLE, new LevelLoader.IEntityLoader() {
			public void onLoadEntity(String pEntityName, Attributes pAttributes) {
				// Targets are added in document order, one per target tag.
				pNiveau.ajouterCible(SAXUtils.getIntAttributeOrThrow(pAttributes, ATTRIBUTE_X), SAXUtils.getIntAttributeOrThrow(pAttributes, ATTRIBUTE_Y));
			}
		});
		try {
			// pIndex 0 reads niveaux/niveau1.xml. On an IOException the error is only logged, and
			// pNiveau keeps whatever it already held.
			levelLoader.loadLevelFromAsset(pActivity, DOSSIER + "niveau" + (pIndex + 1) + ".xml");
		} catch (IOException e) {
			Debug.e(e);
		}
	}
}
