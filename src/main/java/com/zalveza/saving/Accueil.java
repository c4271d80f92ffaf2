/*
 * Builds the home screen as a menu scene with one button sprite per entry, from JOUER to CREDITS
 * plus GMG when enabled, each with a centred text label, and two text lines for total score and
 * progress. chargerScene must run before rafraichirScoreEtProgression, because the latter writes
 * into the two ChangeableText fields that chargerScene creates. Clicks play the button sound and
 * pass to the activity's notifier method chosen by the item ID.
 */
package com.zalveza.saving;

import com.zalveza.utils.ParserCarte;
import com.zalveza.utils.Preferences;
import com.zalveza.utils.ScaleAnimatorCustom;
import com.zalveza.utils.Sons;
import com.zalveza.utils.Textures;

import org.anddev.andengine.entity.scene.menu.MenuScene;
import org.anddev.andengine.entity.scene.menu.item.IMenuItem;
import org.anddev.andengine.entity.scene.menu.item.SpriteMenuItem;
import org.anddev.andengine.entity.text.ChangeableText;
import org.anddev.andengine.entity.text.Text;

/**
 * Écran d'accueil : menu Jouer, Aide, Crédits (et GMG si activé), score total et progression.
 */
public class Accueil extends Moteur implements MenuScene.IOnMenuItemClickListener {

	/**
	 * These IDs are also indices into LIBELLES and the bounds of the button loop in chargerScene,
	 * so their order must match LIBELLES.
	 */
	private static final int JOUER = 0, AIDE = 1, CREDITS = 2, GMG = 3;
	private static final int[] LIBELLES = { R.string.jouer, R.string.aide, R.string.credits, R.string.gmg };
	private final boolean gmgOn;
	private ChangeableText texteScore, texteProgression;

	public Accueil(SPS activity, boolean pGmgOn, Textures textures) {
		super(activity, textures, null);
		gmgOn = pGmgOn;
	}

	public void chargerScene(boolean pAnimer) {
		MenuScene menu = new MenuScene(getCamera());
		// With gmgOn false the loop stops at CREDITS, giving three buttons with IDs 0, 1 and 2;
		// with gmgOn true GMG adds a fourth with ID 3.
		for (int id = JOUER; id <= (gmgOn ? GMG : CREDITS); id++)
			menu.addMenuItem(new SpriteMenuItem(id, textures.get("bouton")));
		if (pAnimer)
			menu.setMenuAnimator(new ScaleAnimatorCustom(null, 0.5f, 0f, 1.2f));
		// Labels are placed after this call, from the item positions of the built menu.
		menu.buildAnimations();
		menu.setOnMenuItemClickListener(this);
		// Libellé centré sur chaque bouton
		for (int i = 0, n = menu.getTopLayer().getEntityCount(); i < n; i++) {
			IMenuItem item = (IMenuItem) menu.getTopLayer().getEntity(i);
			Text libelle = new Text(0, 0, SPS.arialblack16, activity.getString(LIBELLES[item.getID()]));
			// Centring example: an item at x 100 and 200 wide with an 80-wide label gives x = 100
			// + (200 - 80) / 2 = 160.
			libelle.setPosition(item.getX() + (item.getWidth() - libelle.getWidth()) / 2, item.getY() + (item.getHeight() - libelle.getHeight()) / 2);
			menu.getTopLayer().addEntity(libelle);
		}
		texteScore = new ChangeableText(10, 5, SPS.arialblack14, "");
		texteProgression = new ChangeableText(10, 25, SPS.arialblack14, "");
		menu.getTopLayer().addEntity(texteScore);
		menu.getTopLayer().addEntity(texteProgression);
		scene = menu;
	}

	/**
	 * Recalcule le score total et la progression (niveaux avec une médaille sur les niveaux des cartes).
	 */
	public void rafraichirScoreEtProgression() {
		int total = 0, medailles = 0;
		// Level numbers start at 1, so index 0 is never added.
		for (int i = 1; i < Preferences.scores.length; i++) {
			total += Preferences.scores[i];
			if (Preferences.medailles[i] > 0)
				medailles++;
		}
		// The last entry of nbNiveauxPrecedents is the denominator of the progress line.
		int niveaux = ParserCarte.nbNiveauxPrecedents.get(ParserCarte.nbNiveauxPrecedents.size() - 1);
		texteScore.setText(activity.getString(R.string.score) + " " + total);
		texteProgression.setText(activity.getString(R.string.progression) + " " + medailles + "/" + niveaux);
	}

	public void jouerMusique() {
		Sons.jouerMusique("main_menu", true);
	}

	public boolean onMenuItemClicked(MenuScene pMenuScene, IMenuItem pMenuItem, float pMenuItemLocalX, float pMenuItemLocalY) {
		Sons.buttonClick.play();
		switch (pMenuItem.getID()) {
		case JOUER:
			activity.notifierLancerCarte(0, 1);
			break;
		case AIDE:
			activity.notifierLancerAide();
			break;
		case CREDITS:
			activity.notifierLancerCredits();
			break;
		case GMG:
			activity.notifierLancerGMG();
			break;
		}
		return true;
	}
}
