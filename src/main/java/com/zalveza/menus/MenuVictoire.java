package com.zalveza.menus;

import com.zalveza.saving.MoteurJeu2;
import com.zalveza.saving.R;
import com.zalveza.saving.SPS;
import com.zalveza.utils.Textures;

import java.util.Random;

import org.anddev.andengine.entity.scene.menu.MenuScene;
import org.anddev.andengine.entity.scene.menu.item.IMenuItem;
import org.anddev.andengine.entity.scene.menu.item.SpriteMenuItem;
import org.anddev.andengine.entity.shape.IShape;
import org.anddev.andengine.entity.shape.modifier.IShapeModifier;
import org.anddev.andengine.entity.shape.modifier.ScaleModifier;
import org.anddev.andengine.util.modifier.IModifier;

/**
 * Menu de fin de niveau. Victoire : message de la médaille, score, meilleur score, suivant, rejouer et partager
 * (Facebook, Twitter). Défaite : message, rejouer et abandonner.
 */
public class MenuVictoire extends MenuPause implements IShapeModifier.IShapeModifierListener {

	private static final int FACEBOOK = 0, TWITTER = 1;
	private static final float DUREE_PARTAGE = 0.3f;
	private static final int[] DEFAITES = { R.string.general_defaite_1, R.string.general_defaite_2, R.string.general_defaite_3 };
	/** Messages par médaille : bronze, argent, or */
	private static final int[][] VICTOIRES = {
			{ R.string.general_victoire_bronze_1, R.string.general_victoire_bronze_2, R.string.general_victoire_bronze_3 },
			{ R.string.general_victoire_argent_1, R.string.general_victoire_argent_2, R.string.general_victoire_argent_3 },
			{ R.string.general_victoire_or_1, R.string.general_victoire_or_2, R.string.general_victoire_or_3 } };
	/** true tant que les items de partage sont ouverts */
	public static boolean menuPartager;
	private final int index, score;
	private final SpriteMenuItem facebook, twitter;

	/**
	 * @param pIndex l'index du niveau, de 0 à 79
	 * @param pMedaille 0 pour une défaite
	 * @param pMeilleur le score vient d'être sauvegardé
	 * @param pSuivant le niveau suivant est sur la même carte
	 */
	public MenuVictoire(SPS pActivity, MoteurJeu2 pMoteur, Textures pTextures, int pIndex, int pMedaille, int pScore, boolean pMeilleur, boolean pSuivant) {
		super(pActivity, pMoteur, pMedaille == 0 ? new int[] { R.string.rejouer, R.string.abandonner }
				: pSuivant ? new int[] { R.string.suivant, R.string.rejouer, R.string.partager } : new int[] { R.string.rejouer, R.string.partager });
		menuPartager = false;
		index = pIndex;
		score = pScore;
		int[] messages = pMedaille == 0 ? DEFAITES : VICTOIRES[pMedaille - 1];
		ajouterTexte(pActivity.getString(messages[new Random().nextInt(messages.length)]));
		if (pMedaille > 0) {
			ajouterTexte(pActivity.getString(R.string.victoire_score) + " " + pScore);
			if (pMeilleur)
				ajouterTexte(pActivity.getString(R.string.victoire_meilleur_score));
		}
		facebook = new SpriteMenuItem(FACEBOOK, pTextures.get("facebook"));
		twitter = new SpriteMenuItem(TWITTER, pTextures.get("twitter"));
		facebook.setPosition(SPS.LARGEUR_CAMERA - facebook.getWidth() - 10, 120);
		twitter.setPosition(SPS.LARGEUR_CAMERA - twitter.getWidth() - 10, 130 + facebook.getHeight());
	}

	public boolean onMenuItemClicked(MenuScene pMenuScene, IMenuItem pMenuItem, float pMenuItemLocalX, float pMenuItemLocalY) {
		switch (pMenuItem.getID()) {
		case R.string.suivant:
			moteur.relancer(1);
			return true;
		case R.string.rejouer:
			moteur.relancer(0);
			return true;
		case R.string.partager:
			if (!menuPartager)
				animerEntreeMenuPartage();
			return true;
		case FACEBOOK:
			activity.notifierLancerFB(index, score);
			return true;
		case TWITTER:
			activity.notifierLancerTwitter(index, score);
			return true;
		default:
			return super.onMenuItemClicked(pMenuScene, pMenuItem, pMenuItemLocalX, pMenuItemLocalY);
		}
	}

	private void animerEntreeMenuPartage() {
		menuPartager = true;
		for (SpriteMenuItem item : new SpriteMenuItem[] { facebook, twitter }) {
			addMenuItem(item);
			item.addShapeModifier(new ScaleModifier(DUREE_PARTAGE, 0, 1));
		}
	}

	/**
	 * Réduit les items de partage, qui sont retirés à la fin de l'animation.
	 */
	public void animerSortieMenuPartage() {
		menuPartager = false;
		facebook.addShapeModifier(new ScaleModifier(DUREE_PARTAGE, 1, 0, this));
		twitter.addShapeModifier(new ScaleModifier(DUREE_PARTAGE, 1, 0));
	}

	public void onModifierFinished(IModifier<IShape> pModifier, IShape pShape) {
		for (SpriteMenuItem item : new SpriteMenuItem[] { facebook, twitter }) {
			getTopLayer().removeEntity(item);
			unregisterTouchArea(item);
		}
	}
}
