package com.zalveza.utils;

import android.content.Context;

import com.zalveza.saving.MoteurJeu2;

import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.Properties;

/**
 * classe implémentée pour gérer plus facilement les préférences entre les écrans.
 * Toute cette classe est en statique.
 * 
 */
public final class Preferences {
	
	public static final String TUTO_2 = "niveau5";
	public static final String TUTO_3 = "niveau8";
	public static final int MEDAILLE_BRONZE = 1;
	public static final int MEDAILLE_ARGENT = 2;
	public static final int MEDAILLE_OR = 3;
	/**
	 * Score and medal arrays hold NOMBRE_NIVEAUX + 1 entries, so levels can be indexed 1 to 80.
	 */
	public static final int NOMBRE_NIVEAUX = 80;
	
	public static int[] scores;
	public static int[] medailles;
	public static boolean tuto2;
	public static boolean tuto3;

	private static final String PREFS = "prefs.dat";
	private static final String SCORES = "tableau_scores";
	private static final String MEDAILLES = "tableau_medailles";
	
	/**
	 * All keys share one Properties object, and it is written out whole on every save. It keeps
	 * every key loaded or set since the process started, which is why saving one key does not
	 * erase the others.
	 */
	private static Properties prop = new Properties();
	
	/**
	 * Charge une préférence sous forme de boolean
	 * @param pContexte
	 * @param pKey la clé du paramètre
	 * @return la valeur du paramètre, false par défaut
	 */
	public static boolean chargerBoolean(Context pContexte, String pKey) {
		try {
			FileInputStream is = pContexte.openFileInput(PREFS);
			// After an IOException the value comes from whatever prop already holds.
			if (is == null)
				return false;
			
			prop.load(is);
			is.close();
			
		} catch (FileNotFoundException e) {
			return false;
		} catch (IOException e) {
			e.printStackTrace();
		}
		
		// A missing key, or any text other than "true", gives false.
		return "true".equals(prop.getProperty(pKey));
	}
	
	/**
	 * Sauvegarde une préférence sous forme de boolean
	 * @param pContexte
	 * @param pKey la clé du paramètre
	 * @param pValeur la valeur du paramètre
	 */
	public static void sauverBoolean(Context pContexte, String pKey, boolean pValeur) {
		try {
			// MODE_PRIVATE replaces the file, so its full content is rewritten from prop.
			FileOutputStream fos = pContexte.openFileOutput(PREFS, Context.MODE_PRIVATE);
        	prop.setProperty(pKey, pValeur + "");
        	prop.save(fos, null);
        	
        	fos.close();
     
	    } catch (FileNotFoundException e) {
	    	e.printStackTrace();
	    } catch (IOException e) {
	    	e.printStackTrace();
		} 
	}
	
	
	/**
	 * Charge une préférence
	 * @param pContexte
	 * @param pKey la clé du paramètre
	 * @return la valeur du paramètre, "0" par défaut
	 */
	public static String chargerString(Context pContexte, String pKey) {
		try {
			FileInputStream is = pContexte.openFileInput(PREFS);
			if (is == null)
				return "0";
			
			prop.load(is);
			is.close();
			
		} catch (FileNotFoundException e) {
			return "0";
		} catch (IOException e) {
			e.printStackTrace();
			return "0";
		}

		// When the key is absent, the result is "0".
		return prop.getProperty(pKey) == null ? "0" : prop.getProperty(pKey);
	}
	
	/**
	 * Sauvegarde une préférence
	 * @param pContexte
	 * @param pKey la clé du paramètre
	 * @param pValeur la valeur du paramètre
	 */
	public static void sauverString(Context pContexte, String pKey, String pValeur) {
		try {
			FileOutputStream fos = pContexte.openFileOutput(PREFS, Context.MODE_PRIVATE);
        	prop.setProperty(pKey, pValeur);
        	prop.store(fos, null);
        	
        	fos.close();
     
	    } catch (FileNotFoundException e) {
	    	e.printStackTrace();
	    } catch (IOException e) {
	    	e.printStackTrace();
		} 
	}
	
	/**
	 * Chargement du tableau des scores
	 * @param pContexte
	 * @return le tableau chargé
	 */
	public static int[] chargerScores(Context pContexte) {
		// initialiserTabs must have created scores first. The saved form is "10|0|25|".
		String scor = chargerString(pContexte, SCORES);
		
		// String.split drops trailing empty strings, so "10|0|25|" gives three fields and the
		// remaining entries become 0. A non-numeric field raises NumberFormatException, which is
		// not caught here.
		String[] tabSplit = scor.split("\\|");
		for (int i = 0; i < scores.length; i++) {
			if (i >= tabSplit.length || tabSplit[i].length() <= 0) {
				scores[i] = 0;
			}
			else {
				scores[i] = Integer.parseInt(tabSplit[i]);
			}
		}
		
		return scores;
	}
	
	/**
	 * Chargement du tableau des médailles
	 * @param pContexte
	 * @return le tableau chargé
	 */
	public static int[] chargerMedailles(Context pContexte) {
		String scor = chargerString(pContexte, MEDAILLES);
		
		// This follows the same format and the same rules as chargerScores.
		String[] tabSplit = scor.split("\\|");
		for (int i = 0; i < medailles.length; i++) {
			if (i >= tabSplit.length || tabSplit[i].length() <= 0) {
				medailles[i] = 0;
			}
			else {
				medailles[i] = Integer.parseInt(tabSplit[i]);
			}
		}
		
		return medailles;
	}
	
	/**
	 * Permet de fixer le score du niveau indiqué et de sauvegarder l'état
	 * @param pContexte
	 * @param pNiveau
	 * @param pScores
	 * @param pMedailleGagnee
	 * @param mj
	 */
	public static void sauverScoreEtMedaille(Context pContexte, int pNiveau, int pScores, int pMedailleGagnee, MoteurJeu2 mj) {
		// pNiveau must be within 0 to NOMBRE_NIVEAUX, and the arrays must already be created by
		// initialiserTabs.
		scores[pNiveau] = pScores;
		medailles[pNiveau] = pMedailleGagnee;
		
		StringBuffer sbScores = new StringBuffer();
		StringBuffer sbMedailles = new StringBuffer();
		// Every entry, including index 0, is written with a trailing "|". The load methods read
		// this format back.
		for (int i = 0; i < scores.length; i++) {
			sbScores.append(scores[i]);
			sbScores.append("|");
			sbMedailles.append(medailles[i]);
			sbMedailles.append("|");
		}
		sauverString(pContexte, SCORES, sbScores.toString());
		sauverString(pContexte, MEDAILLES, sbMedailles.toString());
		if (mj != null) {
			mj.notifierSauvegarde();
		}
	}
	
	/**
	 * Charge les scores et les médailles
	 * @param pContext
	 */
	public static void initialiserTabs(Context pContext) {
		// Each array must exist before its loader runs, because the loaders fill arrays of that
		// size.
		scores = new int[NOMBRE_NIVEAUX + 1];
		chargerScores(pContext);
		medailles = new int[NOMBRE_NIVEAUX + 1];
		chargerMedailles(pContext);
		
		tuto2 = chargerBoolean(pContext, TUTO_2);
		tuto3 = chargerBoolean(pContext, TUTO_3);
	}
}
