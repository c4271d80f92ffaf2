package com.zalveza.saving;

import com.zalveza.menus.MenuPause;
import com.zalveza.menus.MenuVictoire;
import com.zalveza.metier.Niveau;
import com.zalveza.utils.ParserCarte;
import com.zalveza.utils.Preferences;
import com.zalveza.utils.RotationAnimatorCustom;
import com.zalveza.utils.Sons;
import com.zalveza.utils.Textures;

import org.anddev.andengine.engine.camera.hud.HUD;
import org.anddev.andengine.engine.handler.IUpdateHandler;
import org.anddev.andengine.entity.scene.Scene;
import org.anddev.andengine.entity.sprite.Sprite;
import org.anddev.andengine.entity.text.ChangeableText;
import org.anddev.andengine.entity.text.Text;
import org.anddev.andengine.input.touch.TouchEvent;

/**
 * Moteur d'une partie : le canon balance, un touch tire, le temps s'écoule tant qu'aucun menu n'est ouvert.
 * Toutes les cibles touchées : victoire ; plus de tir avec une cible debout, ou plus de temps : défaite.
 */
public class MoteurJeu2 extends Moteur implements IUpdateHandler, Scene.IOnSceneTouchListener {

	private static final int POINTS_TIR = 100, POINTS_SECONDE = 10;
	public final MenuPause menuTuto, menuPause;
	private final HUD hud = new HUD();
	private final ChangeableText texteTirs, texteChrono;
	private Niveau niveau;
	private int carte, tirs;
	private float temps;
	private boolean sauvegarde;

	public MoteurJeu2(SPS activity, Textures textures, Scene scene) {
		super(activity, textures, scene);
		menuTuto = new MenuPause(activity, this, R.string.continuer);
		menuPause = new MenuPause(activity, this, R.string.continuer, R.string.abandonner);
		texteTirs = new ChangeableText(10, 5, SPS.arialblack16, "");
		texteChrono = new ChangeableText(10, 25, SPS.arialblack16, "");
		Text pause = new Text(0, 5, SPS.arialblack16, activity.getString(R.string.hud_pause)) {
			public boolean onAreaTouched(TouchEvent pSceneTouchEvent, float pTouchAreaLocalX, float pTouchAreaLocalY) {
				if (pSceneTouchEvent.getAction() == TouchEvent.ACTION_DOWN && !MoteurJeu2.this.scene.hasChildScene())
					lancerMenuPause();
				return true;
			}
		};
		pause.setPosition(SPS.LARGEUR_CAMERA - pause.getWidth() - 10, 5);
		hud.getTopLayer().addEntity(texteTirs);
		hud.getTopLayer().addEntity(texteChrono);
		hud.getTopLayer().addEntity(pause);
		hud.registerTouchArea(pause);
	}

	/**
	 * Lance la partie du niveau, dont SPS vient de remplir la scène partagée.
	 */
	public void initialiser(Niveau pNiveau, int pCarte) {
		niveau = pNiveau;
		carte = pCarte;
		tirs = pNiveau.tirs;
		temps = pNiveau.temps;
		afficherCompteurs();
		getCamera().setHUD(hud);
		Sprite canon = Niveau.getCanon();
		canon.addShapeModifier(RotationAnimatorCustom.appliquerRotationExcentre(1.5f, -60, 60, canon.getWidth() / 2, canon.getHeight()));
		scene.registerUpdateHandler(this);
		scene.setOnSceneTouchListener(this);

		int numero = pNiveau.getNumero();
		if (numero == 1)
			menuTuto.afficher(activity.getString(R.string.tuto_1));
		else if (numero == 5 && !Preferences.tuto2) {
			Preferences.tuto2 = true;
			Preferences.sauverBoolean(getContext(), Preferences.TUTO_2, true);
			menuTuto.afficher(activity.getString(R.string.tuto_2));
		} else if (numero == 8 && !Preferences.tuto3) {
			Preferences.tuto3 = true;
			Preferences.sauverBoolean(getContext(), Preferences.TUTO_3, true);
			menuTuto.afficher(activity.getString(R.string.tuto_3));
		}
	}

	private void afficherCompteurs() {
		texteTirs.setText(activity.getString(R.string.hud_tirs) + " " + tirs);
		texteChrono.setText(activity.getString(R.string.hud_chronometre) + " " + (int) Math.ceil(temps));
	}

	public void jouerMusique() {
		Sons.jouerMusique("jeu", true);
	}

	/**
	 * Le temps ne s'écoule que sans scène enfant : la scène enfant prend alors les mises à jour.
	 */
	public void onUpdate(float pSecondsElapsed) {
		temps = Math.max(0, temps - pSecondsElapsed);
		afficherCompteurs();
		verifierFin();
	}

	public void reset() {}

	public boolean onSceneTouchEvent(Scene pScene, TouchEvent pSceneTouchEvent) {
		if (pSceneTouchEvent.getAction() == TouchEvent.ACTION_DOWN && tirs > 0 && niveau.tirer()) {
			tirs--;
			afficherCompteurs();
		}
		return true;
	}

	/**
	 * Victoire, défaite ou rien, selon les cibles, les tirs et le temps restants.
	 */
	public void verifierFin() {
		if (scene.hasChildScene())
			return;
		if (niveau.getCiblesRestantes() == 0)
			finir(tirs * POINTS_TIR + (int) temps * POINTS_SECONDE);
		else if (temps <= 0 || (tirs == 0 && !niveau.isTirEnVol()))
			finir(0);
	}

	/**
	 * @return la médaille du score sur ce niveau, 0 sous le bronze
	 */
	public static int medaille(int pNiveau, int pScore) {
		if (pScore >= ParserCarte.scoreGold.get(pNiveau))
			return Preferences.MEDAILLE_OR;
		if (pScore >= ParserCarte.scoreSilver.get(pNiveau))
			return Preferences.MEDAILLE_ARGENT;
		if (pScore >= ParserCarte.scoreBronze.get(pNiveau))
			return Preferences.MEDAILLE_BRONZE;
		return 0;
	}

	private void finir(int pScore) {
		int numero = niveau.getNumero();
		int medaille = medaille(numero, pScore);
		sauvegarde = false;
		if (medaille > 0 && pScore > Preferences.scores[numero])
			Preferences.sauverScoreEtMedaille(getContext(), numero, pScore, medaille, this);
		boolean suivant = numero < ParserCarte.nbNiveauxPrecedents.get(carte) + ParserCarte.nbNiveauxParCarte.get(carte);
		scene.setChildScene(new MenuVictoire(activity, this, textures, numero - 1, medaille, pScore, sauvegarde, suivant));
	}

	public void notifierSauvegarde() {
		sauvegarde = true;
	}

	public void lancerMenuPause() {
		menuPause.afficher(activity.getString(R.string.general_pause));
	}

	/**
	 * Ferme le menu et relance le niveau décalé de pDecalage (0 : rejouer, 1 : suivant).
	 */
	public void relancer(int pDecalage) {
		scene.clearChildScene();
		activity.notifierLancerMoteurJeu(niveau.getNumero() + pDecalage);
	}

	/**
	 * Ferme le menu et revient à la carte du niveau.
	 */
	public void terminer() {
		scene.clearChildScene();
		activity.notifierLancerCarte(niveau.getNumero(), carte);
	}
}
