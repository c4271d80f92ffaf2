package com.zalveza.metier;

import android.content.Context;

import com.zalveza.saving.MoteurJeu2;
import com.zalveza.saving.SPS;
import com.zalveza.utils.ParserCarte;
import com.zalveza.utils.ParserNiveaux;
import com.zalveza.utils.Textures;

import java.util.ArrayList;

import org.anddev.andengine.engine.handler.IUpdateHandler;
import org.anddev.andengine.entity.scene.Scene;
import org.anddev.andengine.entity.sprite.Sprite;
import org.anddev.andengine.opengl.texture.region.TextureRegion;

/**
 * Un niveau : ses tirs, son temps et ses cibles. Le canon et son tir sont partagés par tous les niveaux.
 * Le tir part du pied du canon selon son angle ; une cible qu'il rencontre est retirée et le tir s'arrête.
 */
public class Niveau implements IUpdateHandler {

	private static final float VITESSE_TIR = 400;
	private static Sprite canon, tir;
	private final int numero;
	private final MoteurJeu2 moteur;
	public int tirs, temps;
	private final ArrayList<int[]> positions = new ArrayList<int[]>();
	private final ArrayList<Sprite> cibles = new ArrayList<Sprite>();
	private final ArrayList<Sprite> ciblesRestantes = new ArrayList<Sprite>();
	private Scene scene;
	private float vitesseX, vitesseY;
	private boolean tirEnVol;

	/**
	 * @param pIndex de 0 à 79 ; le numéro du niveau est pIndex + 1
	 */
	public Niveau(int pIndex, MoteurJeu2 pMoteur) {
		numero = pIndex + 1;
		moteur = pMoteur;
	}

	public static void creerStaticEntites(SPS pActivity, Textures pTextures) {
		TextureRegion regionCanon = pTextures.get("canon");
		canon = new Sprite((SPS.LARGEUR_CAMERA - regionCanon.getWidth()) / 2, SPS.HAUTEUR_CAMERA - regionCanon.getHeight(), regionCanon);
		tir = new Sprite(0, 0, pTextures.get("tir"));
	}

	public void ajouterCible(int pX, int pY) {
		positions.add(new int[] { pX, pY });
	}

	public void creerEntites(SPS pActivity, Textures pTextures) {
		for (int[] position : positions)
			cibles.add(new Sprite(position[0], position[1], pTextures.get("cible")));
	}

	/**
	 * Efface ce que la dernière partie a laissé : cibles touchées, tir en vol, rotation du canon.
	 */
	public void deconnecterMonde() {
		ciblesRestantes.clear();
		ciblesRestantes.addAll(cibles);
		tirEnVol = false;
		tir.setVisible(false);
		canon.clearShapeModifiers();
		canon.setRotation(0);
	}

	/**
	 * Met le fond du décor du niveau, les cibles, le tir et le canon dans la scène partagée.
	 */
	public void initialiser(Context pContext, Scene pScene, Textures pTextures) {
		scene = pScene;
		pScene.getBottomLayer().addEntity(new Sprite(0, 0, ParserNiveaux.fonds[ParserCarte.scenery.get(numero) - 1]));
		for (Sprite cible : cibles)
			pScene.getTopLayer().addEntity(cible);
		pScene.getTopLayer().addEntity(tir);
		pScene.getTopLayer().addEntity(canon);
		pScene.registerUpdateHandler(this);
	}

	/**
	 * @return false si un tir est déjà en vol
	 */
	public boolean tirer() {
		if (tirEnVol)
			return false;
		double angle = Math.toRadians(canon.getRotation());
		vitesseX = (float) Math.sin(angle) * VITESSE_TIR;
		vitesseY = (float) -Math.cos(angle) * VITESSE_TIR;
		tir.setPosition(canon.getX() + (canon.getWidth() - tir.getWidth()) / 2, canon.getY() + canon.getHeight() - tir.getHeight() / 2);
		tir.setVisible(true);
		tirEnVol = true;
		return true;
	}

	public void onUpdate(float pSecondsElapsed) {
		if (!tirEnVol)
			return;
		tir.setPosition(tir.getX() + vitesseX * pSecondsElapsed, tir.getY() + vitesseY * pSecondsElapsed);
		boolean fini = tir.getX() + tir.getWidth() < 0 || tir.getX() > SPS.LARGEUR_CAMERA || tir.getY() + tir.getHeight() < 0;
		for (Sprite cible : ciblesRestantes) {
			float dx = cible.getX() + cible.getWidth() / 2 - tir.getX() - tir.getWidth() / 2;
			float dy = cible.getY() + cible.getHeight() / 2 - tir.getY() - tir.getHeight() / 2;
			if (Math.hypot(dx, dy) < (cible.getWidth() + tir.getWidth()) / 2) {
				ciblesRestantes.remove(cible);
				scene.getTopLayer().removeEntity(cible);
				fini = true;
				break;
			}
		}
		if (fini) {
			tirEnVol = false;
			tir.setVisible(false);
			moteur.verifierFin();
		}
	}

	public void reset() {}

	public static Sprite getCanon() {
		return canon;
	}

	public int getNumero() {
		return numero;
	}

	public int getCiblesRestantes() {
		return ciblesRestantes.size();
	}

	public boolean isTirEnVol() {
		return tirEnVol;
	}
}
