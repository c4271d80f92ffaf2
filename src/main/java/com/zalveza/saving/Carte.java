/*
 * Shows one map of the level choice. The constructor fills the HUD with the map title and two
 * arrows that open the neighbouring maps. initialiser fills the shared scene with the background
 * and one flag per level, whose image follows the level's medal. Touching a flag opens a panel
 * with the level's details and a go sprite that starts the level. Dragging elsewhere scrolls the
 * camera, and the static autoriserMove flag turns this off while a panel is open.
 */
package com.zalveza.saving;

import com.zalveza.utils.ConstruireCarte;
import com.zalveza.utils.ParserCarte;
import com.zalveza.utils.Preferences;
import com.zalveza.utils.Sons;
import com.zalveza.utils.Textures;

import java.util.ArrayList;

import org.anddev.andengine.engine.camera.Camera;
import org.anddev.andengine.engine.camera.hud.HUD;
import org.anddev.andengine.entity.scene.Scene;
import org.anddev.andengine.entity.shape.Shape;
import org.anddev.andengine.entity.sprite.Sprite;
import org.anddev.andengine.entity.text.Text;
import org.anddev.andengine.input.touch.TouchEvent;
import org.anddev.andengine.opengl.texture.region.TextureRegion;

/**
 * Une des cinq cartes : un drapeau par niveau, le panneau du niveau choisi, les flèches vers les cartes voisines
 * et le déplacement de la caméra par glissement.
 */
public class Carte extends Moteur implements Scene.IOnSceneTouchListener {

	private static final int NB_CARTES = 5;
	/** Bornes du centre de la caméra pour que la vue reste dans la carte de 1024 x 512 */
	public static final float MIN_X = 240, MAX_X = 784, MIN_Y = 160, MAX_Y = 352;
	private static final int[] TITRES = { R.string.titre_carte_1, R.string.titre_carte_2, R.string.titre_carte_3, R.string.titre_carte_4, R.string.titre_carte_5 };
	private static final int[] DIFFICULTES = { R.string.go_facile, R.string.go_normal, R.string.go_difficile };
	/**
	 * initialiser sets it true and ouvrirPanneau sets it false; onSceneTouchEvent reads it.
	 */
	public static boolean autoriserMove;
	public final HUD hud = new HUD();
	private final int numero;
	private final Sprite flechePrecedente, flecheSuivante;
	private final ArrayList<Shape> entitiesMenu = new ArrayList<Shape>();
	private float toucheX, toucheY;

	public Carte(int pNumero, SPS activity, Textures textures, Scene scene) {
		super(activity, textures, scene);
		numero = pNumero;
		// Both arrows are built even on the first and last map; afficherFleches hides the ones
		// that do not apply.
		flechePrecedente = creerFleche(10, ConstruireCarte.flecheGauche, numero - 1);
		flecheSuivante = creerFleche(SPS.LARGEUR_CAMERA - 10 - ConstruireCarte.flecheDroite.getWidth(), ConstruireCarte.flecheDroite, numero + 1);
		// numero is 1-based, hence the - 1 on the TITRES index.
		Text titre = new Text(0, 5, SPS.arialblackCarte, activity.getString(TITRES[numero - 1]));
		titre.setPosition((SPS.LARGEUR_CAMERA - titre.getWidth()) / 2, 5);
		hud.getTopLayer().addEntity(titre);
	}

	private Sprite creerFleche(float pX, TextureRegion pRegion, final int pCarte) {
		Sprite fleche = new Sprite(pX, (SPS.HAUTEUR_CAMERA - pRegion.getHeight()) / 2, pRegion) {
			public boolean onAreaTouched(TouchEvent pSceneTouchEvent, float pTouchAreaLocalX, float pTouchAreaLocalY) {
				// A hidden arrow returns false, so the touch is not consumed and no map is opened.
				if (!isVisible() || pSceneTouchEvent.getAction() != TouchEvent.ACTION_DOWN)
					return false;
				Sons.buttonClick.play();
				activity.notifierLancerCarte(0, pCarte);
				return true;
			}
		};
		hud.getTopLayer().addEntity(fleche);
		hud.registerTouchArea(fleche);
		return fleche;
	}

	/**
	 * Une carte est ouverte quand le niveau qu'elle requiert a une médaille (0 : toujours ouverte).
	 */
	private static boolean estOuverte(int pCarte) {
		// ParserCarte.requis gives, per map, the level number whose medal unlocks it; 0 means no
		// requirement.
		int requis = ParserCarte.requis.get(pCarte);
		return requis == 0 || Preferences.medailles[requis] > 0;
	}

	public void afficherFleches() {
		flechePrecedente.setVisible(numero > 1);
		// The next arrow needs both a next map (numero below 5) and that map unlocked; the
		// previous arrow needs only numero above 1.
		flecheSuivante.setVisible(numero < NB_CARTES && estOuverte(numero + 1));
	}

	public void jouerMusique() {
		Sons.jouerMusique("carte", true);
	}

	/**
	 * Remplit la scène partagée, que SPS vient de vider : le fond puis un drapeau par niveau de la carte.
	 */
	public void initialiser() {
		// The list may still hold a panel from the last visit, whose shapes are no longer in the
		// emptied scene.
		entitiesMenu.clear();
		scene.getBottomLayer().addEntity(new Sprite(0, 0, ConstruireCarte.fonds[numero - 1]));
		// Levels are numbered across all maps: if 16 levels come before this map, its first level
		// is 17 and the loop runs for nbNiveauxParCarte of this map.
		int premier = ParserCarte.nbNiveauxPrecedents.get(numero) + 1;
		for (int n = premier; n < premier + ParserCarte.nbNiveauxParCarte.get(numero); n++) {
			// A final copy is needed for the anonymous sprite below.
			final int niveau = n;
			// The level's stored medal selects the flag texture, 0 being the level with no medal.
			TextureRegion drapeau = ConstruireCarte.drapeaux[Preferences.medailles[n]];
			// posX is the flag's horizontal centre, posY its top edge.
			Sprite sprite = new Sprite(ParserCarte.posX.get(n) - drapeau.getWidth() / 2, ParserCarte.posY.get(n), drapeau) {
				public boolean onAreaTouched(TouchEvent pSceneTouchEvent, float pTouchAreaLocalX, float pTouchAreaLocalY) {
					if (pSceneTouchEvent.getAction() != TouchEvent.ACTION_DOWN)
						return false;
					ouvrirPanneau(niveau);
					return true;
				}
			};
			scene.getTopLayer().addEntity(sprite);
			scene.registerTouchArea(sprite);
		}
		scene.setOnSceneTouchListener(this);
		autoriserMove = true;
	}

	/**
	 * Panneau du niveau choisi, au centre de la vue ; le glissement s'arrête.
	 */
	private void ouvrirPanneau(final int pNiveau) {
		// Removing the previous panel first keeps at most one panel on screen.
		supprimerEntitiesMenu();
		autoriserMove = false;
		Sons.buttonClick.play();
		Camera camera = getCamera();
		// The camera centre is in scene coordinates, so the panel lands in the middle of the view
		// wherever the map has been scrolled.
		float x = camera.getCenterX() - ConstruireCarte.panneau.getWidth() / 2, y = camera.getCenterY() - ConstruireCarte.panneau.getHeight() / 2;
		entitiesMenu.add(new Sprite(x, y, ConstruireCarte.panneau));
		entitiesMenu.add(new Text(x + 20, y + 15, SPS.arialblack16, activity.getString(R.string.go_niveau) + " " + pNiveau));
		entitiesMenu.add(new Text(x + 20, y + 45, SPS.arialblack14, activity.getString(R.string.go_difficulte) + " "
				+ activity.getString(DIFFICULTES[ParserCarte.difficulte.get(pNiveau) - 1])));
		entitiesMenu.add(new Text(x + 20, y + 70, SPS.arialblack14, activity.getString(R.string.go_meilleur_score) + " " + Preferences.scores[pNiveau]));
		Sprite go = new Sprite(x + (ConstruireCarte.panneau.getWidth() - ConstruireCarte.go.getWidth()) / 2,
				y + ConstruireCarte.panneau.getHeight() - ConstruireCarte.go.getHeight() - 10, ConstruireCarte.go) {
			public boolean onAreaTouched(TouchEvent pSceneTouchEvent, float pTouchAreaLocalX, float pTouchAreaLocalY) {
				if (pSceneTouchEvent.getAction() == TouchEvent.ACTION_DOWN) {
					Sons.buttonClick.play();
					activity.notifierLancerMoteurJeu(pNiveau);
				}
				// Every touch on the go sprite is consumed, but only ACTION_DOWN launches the
				// level.
				return true;
			}
		};
		entitiesMenu.add(go);
		for (Shape shape : entitiesMenu)
			scene.getTopLayer().addEntity(shape);
		// Only go takes touches; the other panel shapes are display only.
		scene.registerTouchArea(go);
	}

	/**
	 * Ferme le panneau et retire ses entités.
	 */
	public void supprimerEntitiesMenu() {
		for (Shape shape : entitiesMenu) {
			scene.getTopLayer().removeEntity(shape);
			scene.unregisterTouchArea(shape);
		}
		entitiesMenu.clear();
	}

	/**
	 * Glissement : la caméra suit le doigt, bornée à la carte.
	 */
	public boolean onSceneTouchEvent(Scene pScene, TouchEvent pSceneTouchEvent) {
		// Raw screen coordinates keep the delta independent of the camera; scene coordinates would
		// shift as the camera moves under a still finger.
		float x = pSceneTouchEvent.getMotionEvent().getX(), y = pSceneTouchEvent.getMotionEvent().getY();
		if (pSceneTouchEvent.getAction() == TouchEvent.ACTION_MOVE && autoriserMove) {
			Camera camera = getCamera();
			// The camera moves against the finger: centre x 400 and a finger going from 100 to 130
			// give 370, clamped to MIN_X..MAX_X.
			camera.setCenter(borner(camera.getCenterX() - (x - toucheX), MIN_X, MAX_X), borner(camera.getCenterY() - (y - toucheY), MIN_Y, MAX_Y));
		}
		// The last point is stored on every action, ACTION_DOWN included, so the first move
		// measures from the touch-down point.
		toucheX = x;
		toucheY = y;
		return true;
	}

	private static float borner(float pValeur, float pMin, float pMax) {
		// A value is clamped to the range, e.g. 900 with bounds 240..784 gives 784.
		return Math.max(pMin, Math.min(pMax, pValeur));
	}
}
