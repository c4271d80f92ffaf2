package com.zalveza.menus;

import com.zalveza.saving.MoteurJeu2;
import com.zalveza.saving.R;
import com.zalveza.saving.SPS;
import com.zalveza.utils.SpriteFactory;

import java.util.ArrayList;

import org.anddev.andengine.entity.scene.menu.MenuScene;
import org.anddev.andengine.entity.scene.menu.item.IMenuItem;
import org.anddev.andengine.entity.scene.menu.item.TextMenuItem;
import org.anddev.andengine.entity.text.Text;

/**
 * Menu qui met la partie en pause (pause, tutoriel) : un message et des items dont l'ID est la chaîne affichée.
 * Il s'ouvre en scène enfant de la scène du jeu.
 */
public class MenuPause extends MenuScene implements MenuScene.IOnMenuItemClickListener {

	private static final float MARGE = 20;
	protected final SPS activity;
	protected final MoteurJeu2 moteur;
	private final ArrayList<Text> textes = new ArrayList<Text>();
	private float yTexte = MARGE;

	/**
	 * @param pItems R.string.continuer ferme le menu, R.string.abandonner quitte la partie
	 */
	public MenuPause(SPS pActivity, MoteurJeu2 pMoteur, int... pItems) {
		super(pActivity.getEngine().getCamera());
		activity = pActivity;
		moteur = pMoteur;
		for (int item : pItems)
			addMenuItem(new TextMenuItem(item, SPS.arialblack16, pActivity.getString(item)));
		buildAnimations();
		setOnMenuItemClickListener(this);
	}

	/**
	 * Ouvre ce menu sur la partie avec ce message.
	 */
	public void afficher(String pMessage) {
		supprimerEntitiesSiPause();
		ajouterTexte(pMessage);
		moteur.getScene().setChildScene(this);
	}

	protected void ajouterTexte(String pTexte) {
		for (Text ligne : SpriteFactory.creerTexte(this, MARGE, yTexte, SPS.LARGEUR_CAMERA - 2 * MARGE, SPS.icannon, pTexte,
				SpriteFactory.ALIGNEMENT_CENTRE, false, SPS.icannon.getLineHeight())) {
			textes.add(ligne);
			getTopLayer().addEntity(ligne);
			yTexte += SPS.icannon.getLineHeight();
		}
	}

	/**
	 * Retire le message du menu.
	 */
	public void supprimerEntitiesSiPause() {
		for (Text texte : textes)
			getTopLayer().removeEntity(texte);
		textes.clear();
		yTexte = MARGE;
	}

	public boolean onMenuItemClicked(MenuScene pMenuScene, IMenuItem pMenuItem, float pMenuItemLocalX, float pMenuItemLocalY) {
		if (pMenuItem.getID() == R.string.abandonner)
			moteur.terminer();
		else {
			supprimerEntitiesSiPause();
			moteur.getScene().clearChildScene();
		}
		return true;
	}
}
