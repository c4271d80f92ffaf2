/*
 * Reads the five level maps cartes/carte1.xml to cartes/carte5.xml and fills static parallel lists
 * with each level's position, score thresholds, difficulty and scenery, plus per-map level counts
 * and running totals. initialiser creates the lists and then parses each map in order, so it must
 * run before parserXmlLevels or any list is read. The counter cptNiveaux is shared by the SAX
 * callbacks of the map being parsed and is turned into the count entries once that file is done.
 */
package com.zalveza.utils;

import android.content.Context;

import java.io.IOException;
import java.util.ArrayList;

import org.anddev.andengine.level.LevelLoader;
import org.anddev.andengine.util.Debug;
import org.anddev.andengine.util.SAXUtils;
import org.xml.sax.Attributes;

public class ParserCarte {

	/**
	 * Taken off every level's posY at load time, so a posY of 300 in the file is stored as 250.
	 */
	private static final int CORRECTIF_Y_DRAPEAUX = 50;
	private static final String TAG_MAP = "map";
	private static final String TAG_CARTE = "cartes/carte";
	private static final String TAG_LEVEL = "level";
	private static final String TAG_REQUIRED = "requireLevel";
	private static final String ATTRIBUTE_ID = "id";
	private static final String ATTRIBUTE_POS_X = "posX";
	private static final String ATTRIBUTE_POS_Y = "posY";
	private static final String ATTRIBUTE_GOLD = "scoreGold";
	private static final String ATTRIBUTE_SILVER = "scoreSilver";
	private static final String ATTRIBUTE_BRONZE = "scoreBronze";
	private static final String ATTRIBUTE_DIFF = "difficulty";
	private static final String ATTRIBUTE_SCENERY = "scenery";
	
	/**
	 * Number of level elements seen in the map being parsed; set to zero by the map element and
	 * after each file.
	 */
	private static int cptNiveaux;
	
	/**
	 * After its leading 0, entry n holds the number of levels in map n.
	 */
	public static ArrayList<Integer> nbNiveauxParCarte;
	/**
	 * After two leading zeros, entry n holds the levels in maps before n: with 16 levels in maps 1
	 * and 2 the list reads 0, 0, 16, 32, so entry 2 is 16.
	 */
	public static ArrayList<Integer> nbNiveauxPrecedents;
	/**
	 * Level lists are indexed by global level number from 1, behind a leading 0; each level
	 * element adds one entry to each of them.
	 */
	public static ArrayList<Integer> posX;
	public static ArrayList<Integer> posY;
	public static ArrayList<Integer> scoreGold;
	public static ArrayList<Integer> scoreSilver;
	public static ArrayList<Integer> scoreBronze;
	public static ArrayList<Integer> difficulte;
	/**
	 * Grows by one for each requireLevel element, whatever the number of levels.
	 */
	public static ArrayList<Integer> requis;
	public static ArrayList<Integer> scenery;
	
	/**
	 * initialise et lit le fichier xml
	 * @param pContext
	 */
	public static void initialiser(Context pContext) {
		nbNiveauxParCarte = new ArrayList<Integer>();
		nbNiveauxParCarte.add(0);
		nbNiveauxPrecedents = new ArrayList<Integer>();
		// on ajoute un 0 au début pour pouvoir filtrer le tableau par rapport
		// à la carte en cours -1
		nbNiveauxPrecedents.add(0);
		nbNiveauxPrecedents.add(0);
		posX = new ArrayList<Integer>();
		posX.add(0);
		posY = new ArrayList<Integer>();
		posY.add(0);
		scoreGold = new ArrayList<Integer>();
		scoreGold.add(0);
		scoreSilver = new ArrayList<Integer>();
		scoreSilver.add(0);
		scoreBronze = new ArrayList<Integer>();
		scoreBronze.add(0);
		difficulte = new ArrayList<Integer>();
		difficulte.add(0);
		requis = new ArrayList<Integer>();
		requis.add(0);
		scenery = new ArrayList<Integer>();
		scenery.add(0);
		
		// initialisation
		for (int i = 0; i < 5; i++) {
			// Maps 1 to 5 in order; calling parserXmlLevels again later appends a second copy of
			// that map's entries.
			parserXmlLevels(pContext, i + 1);
		}
	}

	/**
	 * parser le fichier xml contenant la carte autour des niveaux
	 * 
	 * @param pContext
	 *            pour charger le xml
	 * @param pCarteEncours
	 *            pour donner quelle carte lire
	 */
	public static void parserXmlLevels(Context pContext,
			final int pCarteEncours) {
		LevelLoader levelLoader = new LevelLoader();
		levelLoader.registerEntityLoader(TAG_MAP,
				new LevelLoader.IEntityLoader() {

					@Override
					public void onLoadEntity(String pEntityName,
							Attributes pAttributes) {
						// Resets the counter before the map's levels are counted.
						cptNiveaux = 0;
					}
				});
		levelLoader.registerEntityLoader(TAG_LEVEL,
				new LevelLoader.IEntityLoader() {

					@Override
					public void onLoadEntity(String pEntityName,
							Attributes pAttributes) {
						cptNiveaux++;

						posX.add(SAXUtils
								.getIntAttributeOrThrow(pAttributes,
										ATTRIBUTE_POS_X));
						posY.add(SAXUtils
								.getIntAttributeOrThrow(pAttributes,
										ATTRIBUTE_POS_Y)
								- CORRECTIF_Y_DRAPEAUX);
						scoreGold.add(SAXUtils
								.getIntAttributeOrThrow(pAttributes,
										ATTRIBUTE_GOLD));
						scoreSilver.add(SAXUtils
								.getIntAttributeOrThrow(pAttributes,
										ATTRIBUTE_SILVER));
						scoreBronze.add(SAXUtils
								.getIntAttributeOrThrow(pAttributes,
										ATTRIBUTE_BRONZE));
						difficulte.add(SAXUtils
								.getIntAttributeOrThrow(pAttributes,
										ATTRIBUTE_DIFF));
						scenery.add(SAXUtils
								.getIntAttributeOrThrow(pAttributes,
										ATTRIBUTE_SCENERY));
					}
				});
		levelLoader.registerEntityLoader(TAG_REQUIRED,
				new LevelLoader.IEntityLoader() {

					@Override
					public void onLoadEntity(String pEntityName,
							Attributes pAttributes) {
						requis.add(SAXUtils
								.getIntAttributeOrThrow(pAttributes,
										ATTRIBUTE_ID));
					}
				});
		try {
			// For map 3 this gives cartes/carte3.xml.
			String carte = TAG_CARTE + pCarteEncours + ".xml";
			levelLoader.loadLevelFromAsset(pContext, carte);
			// Previous running total plus this map's count; it reads the last entry, so maps must
			// be parsed in order.
			nbNiveauxPrecedents.add(cptNiveaux
					+ nbNiveauxPrecedents.get(nbNiveauxPrecedents.size() - 1));
			nbNiveauxParCarte.add(cptNiveaux);
			cptNiveaux = 0;

		} catch (IOException e) {
			// When the asset cannot be read, neither count list gets an entry for this map, so the
			// entries of later maps sit one index lower.
			Debug.e(e);
		}

	}
}
