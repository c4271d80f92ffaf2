package com.zalveza.saving;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.util.Log;

import com.zalveza.utils.EngineFactoryCustom;
import com.zalveza.utils.OptionsAnims;
import com.zalveza.utils.SpriteFactory;
import com.zalveza.utils.TextureFactoryCustom;
import com.zalveza.utils.Textures;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import org.anddev.andengine.engine.camera.Camera;
import org.anddev.andengine.engine.camera.hud.HUD;
import org.anddev.andengine.engine.handler.IUpdateHandler;
import org.anddev.andengine.entity.IEntity;
import org.anddev.andengine.entity.layer.ILayer;
import org.anddev.andengine.entity.scene.Scene;
import org.anddev.andengine.entity.sprite.Sprite;
import org.anddev.andengine.entity.text.ChangeableText;
import org.anddev.andengine.entity.text.Text;
import org.anddev.andengine.input.touch.TouchEvent;
import org.anddev.andengine.opengl.texture.Texture;
import org.anddev.andengine.opengl.texture.TextureOptions;
import org.anddev.andengine.opengl.texture.region.TextureRegion;
import org.anddev.andengine.ui.activity.BaseGameActivity;

/**
 * Écran GMG : il gère un scrolling horizontal des jeux,
 * avec déplacement par clic sur les flèches ou par glissement
 * 
 * Il gère la redirection vers le web, via un clic sur l'image
 * 
 * Il gère l'internationalisation des images et des textes
 * 
 */
public class GMG extends Moteur implements Scene.IOnSceneTouchListener, Scene.IOnAreaTouchListener {

	/** Indice de la page (jeu) courante */
	private int indexPage = 1;
	/** Position du touch courante par rapport à l'axe X pour le calcul des déplacements */
	private float mTouchX = 0;
	/** X au down, pour reconnaître un glissement dans les deux sens, même lent */
	private float mTouchXDebut = 0;
	/** Décalage de la position du doigt en X pour savoir dans quel sens et comment déplacer la caméra */
	private float mTouchOffsetX = 0;
	
	/** Liste de TextureRegions des background (miniatures), une pour chaque jeu */
	private List<TextureRegion> backgroundsTRs = new ArrayList<TextureRegion>();
	private List<TextureRegion> flechesGauchesTR = new ArrayList<TextureRegion>();
	private List<TextureRegion> flechesDroitesTR = new ArrayList<TextureRegion>();
	
	/** Liste des background (miniatures), une pour chaque jeu
	 * @see Sprite */
	private ArrayList<Sprite> backgrounds = new ArrayList<Sprite>();
	private ArrayList<Sprite> flechesGauchesSprite = new ArrayList<Sprite>();
	private ArrayList<Sprite> flechesDroitesSprite = new ArrayList<Sprite>();
	
	/** Liste des images (miniaturres) des jeux */
	private ArrayList<String> images = new ArrayList<String>();
	/** Liste des textes descriptifs des jeux */
	private ArrayList<String> textes = new ArrayList<String>();
	/** Liste des urls associées à chaque page */
	private ArrayList<String> urls = new ArrayList<String>();
	private ArrayList<String> flechesGauches = new ArrayList<String>();
	private ArrayList<String> flechesDroites = new ArrayList<String>();
	
    /** Fichier de configuration : activation (ON / OFF) puis urls */
    private static final String PATH_GMG_TXT = "GMG/gmg.txt";
    private static final String ARROW = "GMG/arrow/";
    private HUD hud = new HUD(1);
    private static final String LEFT = "left";

	private static final float Y_TEXTE = 260;

	public static String pathLocalise;

	/** Dossier contenant les images en fonction des langues */
	public static final String LANG_EN="GMG/l1/", LANG_FR="GMG/l2/", LANG_DE="GMG/l3/", LANG_ES="GMG/l4/", LANG_IT="GMG/l5/";
	private static final int MARGE_IMAGE = 60;
	private static final int HAUTEUR_IMAGE = 235;
	private static final int LARGEUR_IMAGE = 200;
	private IUpdateHandler handler;
	private List<Text>[] textesListeTab;
	public boolean gmgOn;
	private int minLargeur;
	private int maxLargeur;
	private int minHauteur;
	private int maxHauteur;
	public boolean enMvt;
    
	/**
	 * Constructeur
	 */
	public GMG(SPS activity, Textures textures) {
		super(activity, textures, null);
		// pathLocalise must be set before genererListeJeux lists the localized folder. operateurON
		// must run before genererListeJeux because it fills urls and operateurImage, which
		// genererListeJeux reads.
		determinerPath();
		gmgOn = operateurON();
		if(gmgOn) {
			genererListeJeux();
	        genererListeFleches();
	        chargerTextures();
	    
	        // One text list per description line, indexed like the pages.
	        textesListeTab = new ArrayList[textes.size()];
	        minLargeur = 100;
	        // Camera X of the last image's centre. For example, 3 images give 3*260-60-100 = 620,
	        // which is 2*260+100. minLargeur 100 is the centre of image 0, which spans 0 to 200.
	        maxLargeur = images.size() * (LARGEUR_IMAGE + MARGE_IMAGE) - MARGE_IMAGE -100;
	        minHauteur = (int)(getCamera().getHeight()/2);
	        maxHauteur = minHauteur;
		}
        
	}
	
	/**
	 * Splits the arrow folder: names containing "left" are left arrows, all others are right
	 * arrows. AssetManager.list takes the folder path without its trailing slash.
	 */
	private void genererListeFleches() {
		try {
			String tab[] = activity.getAssets().list(ARROW.substring(0, ARROW.length()-1));
			
			for (String fleche : tab) {
				if(fleche.contains(LEFT))
					flechesGauches.add(fleche);
				else // droit
					flechesDroites.add(fleche);
			}
			// Each list gets one extra entry so it can hold an arrow for the operator page that
			// genererListeJeux appends. Each kind needs at least one file, or get(0) throws.
			flechesGauches.add(flechesGauches.get(0));
			flechesDroites.add(flechesDroites.get(0));
		} catch (IOException e) {e.printStackTrace();}
	}

	/**
     * Construit la scène avec les images, les flèches et les textes.
     * La caméra est placée sur la première page au premier passage de l'update
     */
    public Scene getScene() {
    	// The scene is built once and rebuilt only after decharger resets it to null.
    	if(scene == null) {
	    	scene = new Scene(1);
	        // on place d'abord toutes les images
	        for (int i = 0; i < backgroundsTRs.size(); i++) {
	            Sprite spriteCompteur = new Sprite(i*(LARGEUR_IMAGE + MARGE_IMAGE), 0, LARGEUR_IMAGE, HAUTEUR_IMAGE, backgroundsTRs.get(i));
	            scene.getTopLayer().addEntity(spriteCompteur);
	            backgrounds.add(spriteCompteur);
	        }
	        for (int i = 0; i < flechesGauchesTR.size(); i++) {
	            // Arrows start outside the view at the same hidden positions that
	            // afficherFlechesEtTexte uses. Entry i belongs to page i.
	            Sprite spriteCompteur = new Sprite(-128, 260, 30, 30, flechesGauchesTR.get(i));
	            hud.registerTouchArea(spriteCompteur);
	            hud.getTopLayer().addEntity(spriteCompteur);
	            flechesGauchesSprite.add(spriteCompteur);
	        }
	        for (int i = 0; i < flechesDroitesTR.size(); i++) {
	            Sprite spriteCompteur = new Sprite(480, 260, 30, 30, flechesDroitesTR.get(i));
	            hud.registerTouchArea(spriteCompteur);
	            hud.getTopLayer().addEntity(spriteCompteur);
	            flechesDroitesSprite.add(spriteCompteur);
	        }
	        Log.d(null, "HUD COUNT = " + hud.getTopLayer().getEntityCount());
	        // All descriptions start hidden, and only the current page's lines are shown later.
	        for (int i = 0; i < textesListeTab.length; i++) {
	            textesListeTab[i] = SpriteFactory.creerTexte(hud, 30, Y_TEXTE, 420, SPS.arialblack16,
	        			textes.get(i), SpriteFactory.ALIGNEMENT_GAUCHE, true, 20);
	            for (Text texte : textesListeTab[i]) {
	            	texte.setVisible(false);
	            	hud.getTopLayer().addEntity(texte);
				}
	        }
	        
	        hud.setOnAreaTouchListener(this);
	        // enregistrement du touch au scene plus tard
	        final Camera camera = getCamera();
			handler = new IUpdateHandler() {
	        	public void reset() {}
	        	public void onUpdate(float pSecondsElapsed) {
	        		// Runs once, on the update thread, after the scene is attached.
	        		scene.unregisterUpdateHandler(this); // on enleve l'update des que le premier passage s'est fait
	                // finalisation : on se place sur la première page
	        		camera.setHUD(hud);
	        		// les petits textes
	        		// textes always holds at least the empty operator entry, so index 0 exists.
	        		for (Text text : textesListeTab[0]) {
	        			text.setVisible(true);
					}
	        		
	        		camera.setCenter(minLargeur, maxHauteur); 
	                afficherFlechesEtTexte();
	                // Drags are accepted only from here on, once the camera sits on page 0.
	                scene.setOnSceneTouchListener(GMG.this);
	        	}
	        };
    	}
        // Registered on every call, including when the cached scene is reused.
        scene.registerUpdateHandler(handler);
        return scene;
    }
    
    public void decharger() {
    	super.decharger();
    	
    	// Only ChangeableText entries are removed from the HUD, walking backwards so the remaining
    	// indices stay valid.
    	activity.runOnUpdateThread(new Runnable() {

			public void run() {
				ILayer layer = hud.getTopLayer();
				for (int j = layer.getEntityCount()-1; j >=0 ; j--) {
					IEntity entity = layer.getEntity(j);
					if(entity instanceof ChangeableText) {
						layer.removeEntity(entity);
					}
				}
			}
		});
    	
    	// The parent's removals already captured their layers, so clearing scene here does not
    	// affect them.
    	scene = null;
    }

    /**
     * Charge toutes les textures une par une
     */
    public void chargerTextures() {
        ArrayList<Texture> textures = new ArrayList<Texture>();
        Context context = activity.getBaseContext();
        String pathLocalise2;
        for (int i = 0; i < images.size(); i++) {
        	pathLocalise2 = "GMG/"; // dossier vers la racine des GMG
        	// Images starting with "o." are the operator page and load from the GMG root rather
        	// than the language folder.
        	if(!images.get(i).startsWith("o.")) // pas operateur
        		pathLocalise2 = pathLocalise; // dossier en fonction de la langue
	    	// With the "animations" option on, textures are 512 and 128. Otherwise they are 256
	    	// and 32. Arrow lists are indexed by image, so each needs images.size() entries.
	    	if(OptionsAnims.jouer("animations")) {
	            backgroundsTRs.add(TextureFactoryCustom.creerEtAjouterTextureAssets(512, 512, TextureOptions.BILINEAR, textures, context, images.get(i), pathLocalise2));
	        	flechesGauchesTR.add(TextureFactoryCustom.creerEtAjouterTextureAssets(128, 128, TextureOptions.BILINEAR, textures, context, flechesGauches.get(i), ARROW));
	        	flechesDroitesTR.add(TextureFactoryCustom.creerEtAjouterTextureAssets(128, 128, TextureOptions.BILINEAR, textures, context, flechesDroites.get(i), ARROW));
	    	} else { // basse qualité
	    		backgroundsTRs.add(TextureFactoryCustom.creerEtAjouterTextureAssets(256, 256, TextureOptions.BILINEAR, textures, context, images.get(i), pathLocalise2));
	        	flechesGauchesTR.add(TextureFactoryCustom.creerEtAjouterTextureAssets(32, 32, TextureOptions.BILINEAR, textures, context, flechesGauches.get(i), ARROW));
	        	flechesDroitesTR.add(TextureFactoryCustom.creerEtAjouterTextureAssets(32, 32, TextureOptions.BILINEAR, textures, context, flechesDroites.get(i), ARROW));
	    	}
        }
    	// Every texture is loaded in a single batch after the loop.
    	EngineFactoryCustom.load(getEngine(), textures, null);
    }

	private void determinerPath() {
		pathLocalise = LANG_EN; //défaut
		// Matches on Locale.toString(), for example "de_DE". The first hit in the order fr, de,
		// it, es wins, and anything else stays English.
		if(Locale.getDefault().toString().contains("fr"))
			pathLocalise = LANG_FR;
		else if(Locale.getDefault().toString().contains("de"))
			pathLocalise = LANG_DE;
		else if(Locale.getDefault().toString().contains("it"))
			pathLocalise = LANG_IT;
		else if(Locale.getDefault().toString().contains("es"))
			pathLocalise = LANG_ES;
	}

	/**
     * Parcours le dossier des images plateformes, et en colle les noms dans une
     * liste
     */
    private void genererListeJeux() {
        // récup des noms des images
        try {
            String tab[] = activity.getAssets().list(pathLocalise.substring(0, pathLocalise.length()-1));
            for (String image : tab) {
            	if(image.endsWith(".jpg") || image.endsWith(".png"))
            		images.add(image);
            	// Each line of a .txt file is one page description, in file order, so line i
            	// describes image i.
            	if(image.endsWith(".txt")) {
            		// récup des textes dans le fichier
            		try (BufferedReader r = new BufferedReader(new InputStreamReader(activity.getAssets().open(pathLocalise+image)))) {
            			String x = r.readLine();
            			while (x != null) {
                            textes.add(x);
                            x = r.readLine();
                        }
            		}
            	}
			}
            // Appended last, so the operator image is always the final page.
            if(operateurImage != null)
            	images.add(operateurImage);
        } catch (IOException e) {e.printStackTrace();}
        
        // The empty description keeps textes the same length as the pages once the operator page
        // is added.
        if(gmgOn)
        	textes.add("");
        // si on n'a pas assez d'urls, on complète avec l'url par défaut jusqu'au nombre d'images
        // insérée avant l'url de l'opérateur, qui reste celle de la dernière page
        while (urls.size() < images.size())
            urls.add(urls.size() - 1, "www.games.example");
    }

    private String operateurImage;
    
    /**
     * Fait le parcours du .txt
     * Crée la liste d'urls dont chaque indice correspond au 
     * jeu du meme indice
     * @return true si le GMG est activé
     */
    public boolean operateurON() {
    	// The first line enables the screen if it contains "on" in any letter case. Each following
    	// line is one URL. A missing first line or a missing URL line throws outside the
    	// IOException catch.
    	// récup des urls
    	try (BufferedReader r = new BufferedReader(new InputStreamReader(activity.getAssets().open(PATH_GMG_TXT)))) {
        	// 1ère ligne ON / OFF / On / ...
            String ligne = r.readLine();
        	if(ligne.contains("ON") || ligne.contains("On") || ligne.contains("on") || ligne.contains("oN")) {
        		ligne = r.readLine();
            	while (ligne != null) {
					urls.add(ligne);
					ligne = r.readLine();
				}
        		// The first URL belongs to the operator page. Moving it to the end keeps URL index
        		// equal to page index.
        		urls.add(urls.get(0)); // on recopie la première url à la fin
        		urls.remove(0); // puis on l'enlève du début de la liste
        	} else
        		return false;
		} catch (IOException e) {e.printStackTrace();return false;}
    	
    	try {
    		// récup de l'image de l'opérateur
            String tab[] = activity.getAssets().list("GMG");
            // If several files start with "o.", the last one listed wins.
            for (String image : tab) {
            	if(image.startsWith("o."))
            		operateurImage = image;
			}
    	}catch (IOException e) {e.printStackTrace();return false;}
    	
    	return true;
	}
    
    private void lancerNavigateur() {
    	// ne pas oublier de mettre à true le booléen pausé quand on arrive ici
    	BaseGameActivity.touchePressee = true;
    	// récup de l'url associée
    	String s = urls.get(indexPage);
    	// nettoyage de l'url
    	String prefixe1 = "http://", prefixe2 = "www";
    	if (s.contains(prefixe2)) // url valide
    		s = s.substring(s.indexOf(prefixe2));
    	else if (!s.contains(prefixe1)) { // pas de prefixe web
    		for (int i = 0; i<s.length(); i++)
    			if (s.charAt(i) == ':') {
    				s = s.substring(i + 1);
    				break;
    			}
    		if (s.startsWith(" "))
    			s = s.substring(1);
    	}
    	else
    		s = s.substring(s.indexOf(prefixe1) + prefixe1.length());
    	
    	// création de l'intention et lancement
    	Intent i = new Intent(Intent.ACTION_VIEW);
		i.setData(Uri.parse(prefixe1+s));
		activity.startActivity(i);
    }

	public boolean onAreaTouched(TouchEvent pSceneTouchEvent, Scene.ITouchArea pTouchArea, float pTouchAreaLocalX, float pTouchAreaLocalY) {
		Camera camera = getCamera();
		if(pSceneTouchEvent.getAction() == TouchEvent.ACTION_DOWN) {
			Log.d(null, "VERIF " + pTouchArea + " & X = " + ((Sprite)pTouchArea).getX());
			// Arrows move by exactly one page (260). Clamping is not needed because
			// afficherFlechesEtTexte hides the arrows at each end.
			if(flechesDroitesSprite.contains(pTouchArea))
				camera.setCenter(camera.getCenterX()+LARGEUR_IMAGE+MARGE_IMAGE, minHauteur);
			else if(flechesGauchesSprite.contains(pTouchArea))
				camera.setCenter(camera.getCenterX()-LARGEUR_IMAGE-MARGE_IMAGE, minHauteur);
            afficherFlechesEtTexte();
		} 
		// Every touch on an area is consumed, even if it is not an arrow.
		return true;
	}

	public boolean onSceneTouchEvent(Scene pScene, TouchEvent pSceneTouchEvent) {
        Camera camera = getCamera();
        // down : on se prepare a deplacer
		if(pSceneTouchEvent.getAction() == TouchEvent.ACTION_DOWN) {
            // X in screen pixels, used only as a relative offset between moves.
            mTouchX = pSceneTouchEvent.getMotionEvent().getX();
            mTouchXDebut = mTouchX;
		} // Mouvement
		else if (pSceneTouchEvent.getAction() == TouchEvent.ACTION_MOVE
				// on vérifie que le mouvement reste dans les limites
				&& camera.getCenterX() >= minLargeur && camera.getCenterX() <= maxLargeur) {
            float mTouchXCourrant = pSceneTouchEvent.getMotionEvent().getX();
            mTouchOffsetX = (mTouchXCourrant - mTouchX);
            if(Math.abs(mTouchXCourrant - mTouchXDebut) > 5)
            	enMvt = true;
            // limites
            int res = (int)(camera.getCenterX() - mTouchOffsetX); 
			if (res < minLargeur)
				res = minLargeur;
			if (res > maxLargeur)
				res = maxLargeur;
			camera.setCenter(res, minHauteur);
            mTouchX = mTouchXCourrant;
		} // up : on vérifie si on clique sur l'image
		else if (pSceneTouchEvent.getAction() == TouchEvent.ACTION_UP) {
			// on détermine la position intéressante lorsqu'on lâchera l'écran
    		float distance = 0;
    		boolean premierPassage = true;
    		for (Sprite sprite : backgrounds) {
				// Signed distance from the camera to this image's centre. The nearest one is kept
				// for snapping.
				float tmp = sprite.getX() + sprite.getWidth()/2 - camera.getCenterX();
				if(premierPassage || (Math.abs(tmp) < Math.abs(distance))) {
					premierPassage = false;
					distance = tmp;
				}
			}
    		// A tap counts as a click only when the camera is already centred (within 2 px), no
    		// drag occurred, and the point lies inside the current image. Scene X for page 2, for
    		// example, must be strictly between 520 and 720.
    		if(Math.abs(distance) < 2 && !enMvt // on vérifie qu'on ne bouge pas
    				&& pSceneTouchEvent.getY() < HAUTEUR_IMAGE // bordure
    				&& pSceneTouchEvent.getX() > indexPage*(LARGEUR_IMAGE+MARGE_IMAGE) && pSceneTouchEvent.getX() < indexPage*(LARGEUR_IMAGE+MARGE_IMAGE)+LARGEUR_IMAGE) {
    			// c'est un clic
    			lancerNavigateur();
    			// Returning here skips the snap, which is not needed since the camera is already
    			// centred.
    			return true;
    		}
    		// Snaps to the nearest image and then clears the drag flag for the next gesture.
    		camera.setCenter(camera.getCenterX() + distance, minHauteur);
            afficherFlechesEtTexte();
    		enMvt = false;
		}
		return true;
	}

    public void afficherFlechesEtTexte() {
    	Camera camera = getCamera();
        // choix des fleches et description
        indexPage = (int) camera.getCenterX() / (LARGEUR_IMAGE + MARGE_IMAGE);
        // The exact comparisons hold because clamping and snapping land exactly on these bounds.
        if(camera.getCenterX() == minLargeur) {
			for (int i=0; i<flechesGauchesSprite.size(); i++) {
	        	Sprite flecheGauche = flechesGauchesSprite.get(i);
	        	Sprite flecheDroite = flechesDroitesSprite.get(i);
	        	flecheGauche.setPosition(-flecheGauche.getWidth(), flecheGauche.getY());
	        		if (i == indexPage) {
	        			flecheDroite.setPosition(450, flecheDroite.getY());
					} else {
						flecheDroite.setPosition(480, flecheDroite.getY());
					}
			}
		}
		else if(camera.getCenterX() == maxLargeur) {
			// Last page: no right arrow, and only the current page's left arrow is shown.
			for (int i=0; i<flechesGauchesSprite.size(); i++) {
	        	Sprite flecheGauche = flechesGauchesSprite.get(i);
	        	Sprite flecheDroite = flechesDroitesSprite.get(i);
	        	flecheDroite.setPosition(480, flecheDroite.getY());
	        	if (i == indexPage) {
	        			flecheGauche.setPosition(10, flecheGauche.getY());
					} else {
						flecheGauche.setPosition(-flecheGauche.getWidth(), flecheGauche.getY());
					}
			}
		} else {
			// Middle pages show both arrows of the current page and park all the others.
			for (int i=0; i<flechesGauchesSprite.size(); i++) {
	        	Sprite flecheGauche = flechesGauchesSprite.get(i);
	        	Sprite flecheDroite = flechesDroitesSprite.get(i);
	        	if (i == indexPage) {
	        			Log.d(null, "i == indexPage");
	        			flecheGauche.setPosition(10, flecheGauche.getY());
	        			flecheDroite.setPosition(450 , flecheDroite.getY());
					} else {
						Log.d(null, "else");
						flecheGauche.setPosition(-flecheGauche.getWidth(), flecheGauche.getY());
						flecheDroite.setPosition(480 , flecheDroite.getY());
					}
			}
		}
        for (int i = 0; i < textesListeTab.length; i++) {
        	for (Text texte : textesListeTab[i]) {
				texte.setVisible(i == indexPage);
			}
		}
    }


}
