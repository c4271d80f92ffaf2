/*
 * Holds the game's audio in static fields: initialiser creates three musics keyed by name plus a
 * click sound, and jouerMusique switches the single current music. desinitialiser releases
 * everything, after which initialiser must run again before any music is played.
 */
package com.zalveza.utils;

import android.content.Context;

import java.io.IOException;
import java.util.HashMap;

import org.anddev.andengine.audio.music.Music;
import org.anddev.andengine.audio.music.MusicFactory;
import org.anddev.andengine.audio.music.MusicManager;
import org.anddev.andengine.audio.sound.Sound;
import org.anddev.andengine.audio.sound.SoundFactory;
import org.anddev.andengine.audio.sound.SoundManager;
import org.anddev.andengine.util.Debug;

/**
 * Musiques et sons du jeu, chargés depuis assets/sons/. Une seule musique joue à la fois.
 */
public class Sons {

	private static final String DOSSIER = "sons/";
	private static final String[] MUSIQUES = { "main_menu", "carte", "jeu" };
	public static final HashMap<String, Music> musiques = new HashMap<String, Music>();
	public static Sound buttonClick;
	private static Music musiqueEnCours;

	public static void initialiser(Context pContext, MusicManager pMusicManager, SoundManager pSoundManager) {
		// An IOException ends the whole block, so the musics after the failing one and buttonClick
		// are left unset.
		try {
			for (String nom : MUSIQUES)
				musiques.put(nom, MusicFactory.createMusicFromAsset(pMusicManager, pContext, DOSSIER + nom + ".wav"));
			buttonClick = SoundFactory.createSoundFromAsset(pSoundManager, pContext, DOSSIER + "button_click.wav");
		} catch (IOException e) {
			Debug.e(e);
		}
	}

	/**
	 * Arrête la musique en cours et joue celle-ci.
	 */
	public static void jouerMusique(String pNom, boolean pBoucle) {
		arreterMusique();
		// A name missing from the map, or a call after desinitialiser, yields null here, and
		// setLooping then throws.
		musiqueEnCours = musiques.get(pNom);
		musiqueEnCours.setLooping(pBoucle);
		musiqueEnCours.play();
	}

	/**
	 * Pausing rather than stopping lets reprendreMusique resume from the same point.
	 */
	public static void arreterMusique() {
		if (musiqueEnCours != null)
			musiqueEnCours.pause();
	}

	/**
	 * Reprend la dernière musique jouée.
	 */
	public static void reprendreMusique() {
		if (musiqueEnCours != null)
			musiqueEnCours.resume();
	}

	public static void desinitialiser() {
		for (Music musique : musiques.values())
			musique.release();
		// Clearing the map and the current music makes arreterMusique and reprendreMusique do
		// nothing until initialiser runs again.
		musiques.clear();
		musiqueEnCours = null;
		if (buttonClick != null)
			buttonClick.release();
	}
}
