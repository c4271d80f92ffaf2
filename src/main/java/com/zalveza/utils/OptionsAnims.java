/*
 * Loads on/off animation switches from the animations.properties asset into one shared table;
 * initialiser must run before jouer.
 */
package com.zalveza.utils;

import android.content.Context;
import android.util.Log;

import java.io.IOException;
import java.io.InputStream;
import java.util.Properties;

public class OptionsAnims {

	private static Properties options;
	
	public static void initialiser(Context contexte) {
		options = new Properties();
		
		try (InputStream is = contexte.getAssets().open("animations.properties")) {
			options.load(is);
		} catch (IOException e) {
			// If the asset cannot be read, the table stays empty and every animation plays.
			Log.d("OptionsAnims", e.getMessage(), e);
		}
	}
	
	public static boolean jouer(String nom) {
		String prop = options.getProperty(nom);
		// A missing key means true; any other value is false unless it reads "true", in any case.
		return prop == null? true : Boolean.parseBoolean(prop);
	}
}
