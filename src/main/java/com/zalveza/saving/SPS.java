/*
 * Runs the game's Android activity. It creates the AndEngine engine, loads fonts, sounds and
 * options, and shows a splash scene whose one-shot update handler loads the game textures on its
 * first frame. After that, the notifier methods switch between the home screen, the maps, help,
 * credits, the GMG screen and the level engine: each assigns the current engine field moteur and
 * passes that engine's scene to mEngine.onLoadComplete. The maps and the level engine share one
 * two-layer Scene, which viderScene empties before each switch. Focus changes stop and restart the
 * engine and re-register the same handler, which hides the black overlay bg after the next frame.
 */
package com.zalveza.saving;

import android.content.Intent;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.Color;
import android.util.Log;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.Toast;

import com.zalveza.menus.MenuVictoire;
import com.zalveza.metier.Niveau;
import com.zalveza.partage.facebook.FBConnect;
import com.zalveza.utils.ConstruireCarte;
import com.zalveza.utils.EngineFactoryCustom;
import com.zalveza.utils.OptionsAnims;
import com.zalveza.utils.ParserCarte;
import com.zalveza.utils.ParserNiveaux;
import com.zalveza.utils.Preferences;
import com.zalveza.utils.Sons;
import com.zalveza.utils.TextureFactoryCustom;
import com.zalveza.utils.Textures;

import java.util.ArrayList;

import org.anddev.andengine.engine.Engine;
import org.anddev.andengine.engine.camera.hud.HUD;
import org.anddev.andengine.engine.handler.IUpdateHandler;
import org.anddev.andengine.entity.layer.ILayer;
import org.anddev.andengine.entity.scene.Scene;
import org.anddev.andengine.entity.shape.Shape;
import org.anddev.andengine.entity.sprite.Sprite;
import org.anddev.andengine.input.touch.TouchEvent;
import org.anddev.andengine.opengl.font.Font;
import org.anddev.andengine.opengl.font.FontLibrary;
import org.anddev.andengine.opengl.texture.Texture;
import org.anddev.andengine.opengl.texture.TextureOptions;
import org.anddev.andengine.ui.activity.BaseGameActivity;

/* Classe permettant :
 * - d'initialiser l'ensemble du jeu
 * - de faire passer le relais aux autres classe Moteur
 * - de connecter des classes avec l'activit√© (menu + notification des diff√©rent lancements)
 */
public class SPS extends BaseGameActivity
{
	/**
	 * Width and height, in pixels, of each square texture that holds one font.
	 */
	private static final int COTE_TEXTURE_FONT= 256;
	public static final int DEFAULT_CHEAT_HIGHSCORE = 1;
	/**
	 * The home view centres the camera at (240, 160), which is half of these two sizes.
	 */
	public static final int LARGEUR_CAMERA = 480, HAUTEUR_CAMERA = 320;
	/**
	 * Filled by chargerFonts, which assigns them through this even though they are static.
	 */
	public static Font icannon,icannonGMG, icannonVictoire, arialblackCarte, arialblack16, arialblack14, arialblack12;
	/**
	 * Overlay added on top of the game view. It holds the loading spinner, turns black when focus
	 * returns, and is hidden by the update handler. While it is visible, the back key is
	 * swallowed.
	 */
	public static RelativeLayout bg;
	public static String app_ver;
	public boolean bCheat = false;
	public static boolean animations;//permet de toggle les animations. Si animations = false, les animations ne seront pas jou√©es.
	private HUD hudRetourAccueil;
	private Accueil accueil;
	private Splash splash;
	private GMG gmg;
	private Credits credits;
	private Aide aide;
	/**
	 * Five maps, where map number n is stored at index n-1.
	 */
	private Carte[] cartes;
	/**
	 * Both values are 1-based: carteEnCours indexes cartes[carteEnCours-1] and niveauEnCours comes
	 * from notifierLancerMoteurJeu.
	 */
	private int carteEnCours = 1, niveauEnCours = 1;
	/**
	 * Current engine. The back key logic and the handler re-registration choose their case by
	 * comparing this reference with the other engine fields.
	 */
	private Moteur moteur;
	/**
	 * Single scene with two layers, shared by every Carte and by moteurJeu.
	 */
	private final Scene scene = new Scene(2);
	/**
	 * Handler that removes itself on its first update, so it runs once each time it is registered.
	 */
	private IUpdateHandler sceneHandler;
	private Textures textures, texturesGrandes;
	private ArrayList<Texture> texturesFontes;
	public static Niveau niveauCourant;
	MoteurJeu2 moteurJeu;
	/**
	 * Level number n lives at index n-1. The array is filled in initialiserAccueil.
	 */
	public static final Niveau[] niveauxTab = new Niveau[Preferences.NOMBRE_NIVEAUX];
	public static int testReplay=0;
		
	public boolean onCreateOptionsMenu(final Menu menu)
	{
		this.getMenuInflater().inflate(R.menu.menu, menu);
		return true;
	}
	public boolean onOptionsItemSelected(final MenuItem menuItem)
	{
		// Only the exit item is handled here; every item is still passed on to the superclass.
		if(menuItem.getItemId() == R.id.menuExit)	finish();
		return super.onOptionsItemSelected(menuItem);
	}
	@Override
	public Engine onLoadEngine()
	{
		System.out.println("================> LOAD ENGINE <==================");
		// A portrait start only shows a warning toast; the engine is created anyway.
		if(this.getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT)
			Toast.makeText(this,R.string.msg_orientation, Toast.LENGTH_LONG).show();

		return EngineFactoryCustom.creerEngineGeneral( this );
	}
	@Override
	public void onConfigurationChanged(Configuration newConfig)
	 {
	    Log.d(null,"onConfigurationChanged\nNEW Config = "+newConfig.orientation+"/"+Configuration.ORIENTATION_UNDEFINED);
	   super.onConfigurationChanged(newConfig);
	}
	@Override
	public void onLoadResources()
	{
		bg= new RelativeLayout (this);
		// The overlay fills the window, and the spinner is pushed right by the marge_40 padding.
		super.addContentView(bg, new RelativeLayout.LayoutParams( android.widget.RelativeLayout.LayoutParams.FILL_PARENT,
				android.widget.RelativeLayout.LayoutParams.FILL_PARENT));
		ProgressBar pb=new  ProgressBar(this);
		pb.setIndeterminate(true);
		pb.setPadding(this.getResources().getDimensionPixelSize(R.dimen.marge_40),0, 0, 0);
		bg.addView(pb);

		System.out.println("================> LOAD RESOURCES <==================");
		// Chargement des fontes
		this.chargerFonts();

		//Chargement des pr√©f√©rences utilisateur (ici les options audio/visuelles - le score des utilisateurs est charg√© apr√®s)
		OptionsAnims.initialiser(this);
		// Must come after OptionsAnims.initialiser, which prepares the stored options that jouer
		// reads.
		SPS.animations=OptionsAnims.jouer("animations");
		Sons.initialiser(this, getMusicManager(), getSoundManager());

		// If the package lookup fails, the stack trace is printed and app_ver keeps its previous
		// value.
		try { 
			app_ver = this.getPackageManager().getPackageInfo(this.getPackageName(), 0).versionName;
		} 
		catch (Exception e) { 
			e.printStackTrace();
		}
	}
	@Override
	public void onUnloadResources()
	{	
		System.out.println("================> UNLOAD RESOURCES <==================");
		super.onUnloadResources();
		Sons.desinitialiser();
		// The game textures are only created on the handler's first update, so they can still be
		// null if the activity closes during the splash.
		if( this.textures != null )
			EngineFactoryCustom.unload( mEngine, this.textures.getTextures() );
		if( this.texturesGrandes != null )
			EngineFactoryCustom.unload( mEngine, this.texturesGrandes.getTextures() );
		if( this.texturesFontes != null )
			EngineFactoryCustom.unload( mEngine, this.texturesFontes );
	}
	 /* Cette m√©thode permet de charger les diff√©rentes Fonts du jeu */
	private void chargerFonts()
	{
		Resources res = this.getResources();
		this.texturesFontes = new ArrayList<Texture>();
		final FontLibrary fonts = new FontLibrary();
		// index++ gives each of the seven fonts its own slot in the FontLibrary. All font textures
		// are gathered first and loaded together in one call at the end.
		int index = 0;
		String pathIcannon = getString( R.string.path_icannon );
		String pathArialBlack = getString( R.string.path_arialblack );
		this.icannon = TextureFactoryCustom.creerEtAjouterFont( SPS.COTE_TEXTURE_FONT, SPS.COTE_TEXTURE_FONT, TextureOptions.BILINEAR, this.texturesFontes, fonts, index++, this, pathIcannon, res.getDimension( R.dimen.police_icannon ), Color.WHITE);
		this.icannonVictoire = TextureFactoryCustom.creerEtAjouterFont( SPS.COTE_TEXTURE_FONT, SPS.COTE_TEXTURE_FONT, TextureOptions.BILINEAR, this.texturesFontes, fonts, index++, this, pathIcannon, res.getDimension( R.dimen.police_icannon_victoire ), Color.WHITE);
		this.icannonGMG = TextureFactoryCustom.creerEtAjouterFont( SPS.COTE_TEXTURE_FONT, SPS.COTE_TEXTURE_FONT, TextureOptions.BILINEAR, this.texturesFontes, fonts, index++, this, pathIcannon, res.getDimension( R.dimen.police_icannon_gmg ), Color.WHITE);
		// The map font is a stroke font: white glyphs with a 2-pixel black outline.
		this.arialblackCarte = TextureFactoryCustom.creerEtAjouterStrokeFont( SPS.COTE_TEXTURE_FONT, SPS.COTE_TEXTURE_FONT, TextureOptions.BILINEAR, this.texturesFontes, fonts, index++, this, pathArialBlack, res.getDimension( R.dimen.police_arialblack_carte ), Color.WHITE, 2, Color.BLACK);
		this.arialblack16 = TextureFactoryCustom.creerEtAjouterFont( SPS.COTE_TEXTURE_FONT, SPS.COTE_TEXTURE_FONT, TextureOptions.BILINEAR, this.texturesFontes, fonts, index++, this, pathArialBlack, res.getDimension( R.dimen.police_arialblack_16 ), Color.WHITE);
		this.arialblack14 = TextureFactoryCustom.creerEtAjouterFont( SPS.COTE_TEXTURE_FONT, SPS.COTE_TEXTURE_FONT, TextureOptions.BILINEAR, this.texturesFontes, fonts, index++, this, pathArialBlack, res.getDimension( R.dimen.police_arialblack_14 ), Color.WHITE);
		this.arialblack12 = TextureFactoryCustom.creerEtAjouterFont( SPS.COTE_TEXTURE_FONT, SPS.COTE_TEXTURE_FONT, TextureOptions.BILINEAR, this.texturesFontes, fonts, index++, this, pathArialBlack, res.getDimension( R.dimen.police_arialblack_12 ), Color.WHITE);
		EngineFactoryCustom.load( this.mEngine, this.texturesFontes, fonts );
	}
	@Override
	public Scene onLoadScene()
	{
		this.splash = new Splash( this, this.mEngine );
		// The splash is the first engine, so the handler below takes its loading branch on the
		// first frame.
		this.moteur = this.splash;
	
		final Scene scene = this.splash.getScene();
		this.sceneHandler = new IUpdateHandler()
		{
			@Override
			public void reset(){}
			@Override
			public void onUpdate(float pSecondsElapsed)
			{
				// The handler unregisters from the child scene when one exists, which mirrors
				// where onWindowFocusChanged registers it.
				if( SPS.this.moteur.getScene().hasChildScene() )
				{
					SPS.this.moteur.getScene().getChildScene().unregisterUpdateHandler( this );
				}
				else
				{
					SPS.this.moteur.getScene().unregisterUpdateHandler( this );
				}
				SPS.this.moteur.jouerMusique();
				Log.d(null,"VERIF HANDLER");
				//Si c'est le moteur splash alors il lance le reste des ressources
				//Si c'est un autre moteur, il enl√®ve le layout noir
				if( SPS.this.moteur == SPS.this.splash )
				{
					// Both texture sets must be loaded before the splash starts, because
					// initialiserAccueil and the other engines read this.textures and
					// this.texturesGrandes.
					SPS.this.textures = new Textures( SPS.this, "textures-jeu.properties" );
					EngineFactoryCustom.load( SPS.this.mEngine, SPS.this.textures.getTextures(), null );
					SPS.this.texturesGrandes = new Textures( SPS.this, "textures-grandes.properties" );
					EngineFactoryCustom.load( SPS.this.mEngine, SPS.this.texturesGrandes.getTextures(), null );
					SPS.this.splash.demarrer(SPS.animations);
				}
				else
				{
					// onUpdate runs on the engine's update thread, so the Android view is changed
					// on the UI thread.
					SPS.this.runOnUiThread( new Runnable()
					{
						@Override
						public void run()
						{
							// The black layout no longer covers the game.
							SPS.bg.setVisibility(View.GONE);
						}
					} );
				}
			}
		};
		scene.registerUpdateHandler( this.sceneHandler );
		return scene;
	}
	public void initialiserAccueil()
	{
		// GMG is built first because Accueil takes its gmgOn value.
		this.gmg = new GMG( this, this.textures );
		this.accueil = new Accueil( this, this.gmg.gmgOn, this.textures );
		this.accueil.chargerScene(animations);
		//charger les fichiers de pr√©f√©rences utilisateurs (ou les cr√©er s'ils n'existent pas)
		Preferences.initialiserTabs( this );
		int i;
		if( this.bCheat)
 		{
			// Cheat mode writes DEFAULT_CHEAT_HIGHSCORE and the gold medal for all 80 levels,
			// indices 0 to 79.
			for( i = 0; i < Preferences.NOMBRE_NIVEAUX; i++ )
			{
				Preferences.sauverScoreEtMedaille( this, i, SPS.DEFAULT_CHEAT_HIGHSCORE, Preferences.MEDAILLE_OR, null );
			}
 		}
		//Parser le fichier pour charger les TextureRegions avant l'ajout de la scÈne sur la map
		ParserNiveaux.creerTextureRegions( this, this.mEngine, this.textures );
		//Chargement des √©l√©ments de cartes (TextureRegion + Fontes) - cf classe ConstruireCarte
		ConstruireCarte.chargerTextures(  this, this.mEngine, this.textures );
		ParserCarte.initialiser( this );
		this.cartes = new Carte[5];
		// Maps are built in reverse order. Each one receives its 1-based number i+1 and the shared
		// scene.
		for( i = this.cartes.length -1; i >= 0; i-- )
		{
			this.cartes[i] = new Carte( i+1, this, this.textures, this.scene );
		}
		// The level engine must exist before the levels, because each Niveau is built with it.
		this.moteurJeu = new MoteurJeu2( this, this.textures, this.scene );
		// Entities shared by all levels are created once, before the per-level entities.
		Niveau.creerStaticEntites( this, this.textures );
		for( i = 0; i < Preferences.NOMBRE_NIVEAUX; i++ )
		{
			// Each level i is parsed from its XML file into a new Niveau and then stored at
			// niveauxTab[i].
			Niveau niv = new Niveau( i, this.moteurJeu );
			ParserNiveaux.parserXmlNiveau( this, i, niv );
			this.niveauxTab[i] = niv;
			niv.creerEntites( this, this.textures );
		}
	}
	public void initialiserJeu()
	{
		this.hudRetourAccueil = new HUD();
		// Back arrow for the help and credits HUD. A touch-down plays the click sound and returns
		// home; false is returned in every case.
		Sprite flecheRetour = new Sprite( 0.0f, 0.0f, this.textures.get( "fleche_retour" ) )
		{
			@Override
			public boolean onAreaTouched( TouchEvent pSceneTouchEvent, float pTouchAreaLocalX, float pTouchAreaLocalY )
			{
				if( pSceneTouchEvent.getAction() == TouchEvent.ACTION_DOWN )
				{
					Sons.buttonClick.play();
					SPS.this.revenirAccueil();
				}
				return false;
			}
		};
		// Places the arrow in the bottom-left corner. For example, with a camera 320 high and an
		// arrow 48 high, y is 272.
		flecheRetour.setPosition( 0.0f, this.mEngine.getCamera().getHeight() - flecheRetour.getHeightScaled() );
		this.hudRetourAccueil.getTopLayer().addEntity( flecheRetour );
		this.hudRetourAccueil.registerTouchArea( flecheRetour );
	}
	
	@Override
	public void onLoadComplete()
	{
	}
	
	@Override
	public void onWindowFocusChanged(boolean pHasWindowFocus)
	{
    	Log.d(null,"VERIF onWindowFocusChanged GT");
		super.onWindowFocusChanged(pHasWindowFocus);
		// Losing focus stops the music and the engine loop.
		if( !pHasWindowFocus )
		{
			Sons.arreterMusique();
			this.mEngine.stop();
	    }
	    else
	    {
	    	this.mEngine.start();
	    	// Outside the splash, the game is covered in black (unless paused) and the one-shot
	    	// handler is re-registered. The next frame then restarts the music and hides the
	    	// overlay.
	    	if( this.moteur != this.splash )
	    	{
	    		if( !this.mPaused )
	    		{
	    			SPS.bg.setVisibility(View.VISIBLE);
	    			SPS.bg.setBackgroundColor(Color.BLACK);
	    		}
    			Scene scene = this.moteur.getScene();
    			if( scene.hasChildScene() )
    			{
    				scene.getChildScene().registerUpdateHandler( this.sceneHandler);
    			}
    			else
    			{
    				scene.registerUpdateHandler( this.sceneHandler );
    			}
    			
    		}		
	    	// Cleared every time focus returns.
	    	SPS.touchePressee = false;
	    }
		Log.d(null,"VERIF SPS onWindowFocusChanged FOCUS = "+pHasWindowFocus+" & touchePressee = "+SPS.touchePressee);
	}
	
	@Override
	public boolean onKeyDown(int keyCode,KeyEvent event)
	{
	
	// Back is swallowed during loading and the splash. Other cases are dispatched by the current
	// engine, and every matched case returns true.
	if( keyCode == KeyEvent.KEYCODE_BACK )
	{
		if( SPS.bg.getVisibility() == View.VISIBLE )
			return true;
		
		if( this.moteur == this.splash )
			return true;
		
		Sons.buttonClick.play();
		if( this.moteur == this.aide || moteur instanceof Carte || this.moteur == this.credits )
		{
			revenirAccueil();
			return true;
		}
		if( this.moteur == this.gmg )
		{
			// notifierLancerGMG stopped the music, so it is resumed before going home.
			Sons.reprendreMusique();
			revenirAccueil();
			return true;
		}
		if( this.moteur == this.moteurJeu )
		{
			// In game: the tutorial gives way to the pause menu, the pause menu ends the level,
			// and any other child scene is treated as the victory menu. With no child scene, pause
			// opens.
			final Scene scene = moteurJeu.getScene();
						if( scene.hasChildScene() )
			{
				if( scene.getChildScene().equals( this.moteurJeu.menuTuto ) )
				{
					this.moteurJeu.menuTuto.supprimerEntitiesSiPause();
					this.moteurJeu.lancerMenuPause();
					
				}else if(scene.getChildScene().equals( this.moteurJeu.menuPause ) )
				{
					this.moteurJeu.terminer();	
				}
				else
					if(MenuVictoire.menuPartager)
						((MenuVictoire) scene.getChildScene()).animerSortieMenuPartage();
					else
						this.moteurJeu.terminer();	

			}
			else
				this.moteurJeu.lancerMenuPause();
			
			return true;
		}
		
		if( this.moteur == this.accueil )
		{
			// From the home screen, back ends the whole process.
			System.exit( 0 );
			return true;
		}
	}
	
	// Every key except Home sets the flag, including any back press that reaches this point.
	if( keyCode != KeyEvent.KEYCODE_HOME)
	{
		SPS.touchePressee = true;
	}
	
	// With bCheat on, Menu in game saves DEFAULT_CHEAT_HIGHSCORE and the bronze medal for
	// niveauEnCours and ends the level if pause is open, otherwise it opens pause.
	if( this.bCheat )
		if( keyCode == KeyEvent.KEYCODE_MENU && this.moteur == this.moteurJeu )
		{
			final Scene scene = this.moteurJeu.getScene();
						if( scene.hasChildScene() )
			{
				if( scene.getChildScene().equals( this.moteurJeu.menuPause ) )
				{
					Preferences.sauverScoreEtMedaille( this, this.niveauEnCours, SPS.DEFAULT_CHEAT_HIGHSCORE, Preferences.MEDAILLE_BRONZE, null );
					this.moteurJeu.terminer();
					return true;
				}
			}
			else
			{
				this.moteurJeu.lancerMenuPause();
			}
		}
	// Keys not consumed above go to the default activity handling.
	return super.onKeyDown( keyCode, event );
}

	public void revenirAccueil()
	{
		// Resets the camera to the home view and replaces the HUD with an empty one.
		this.mEngine.getCamera().setCenter( 240, 160 );
		this.mEngine.getCamera().setHUD( new HUD() );
		if( this.moteur instanceof Carte )
			this.runOnUpdateThread( new Runnable()
			{
				@Override
				public void run()
				{
					SPS.this.cartes[SPS.this.carteEnCours-1].supprimerEntitiesMenu();
				}
			} );
		Sons.jouerMusique( "main_menu", true );
		this.moteur = this.accueil;
		// Sets the home scene as the engine's scene.
		this.mEngine.onLoadComplete( this.moteur.getScene() );
		this.accueil.rafraichirScoreEtProgression();
	}
	
	public void notifierLancerAccueil()
	{
		// Runs when the splash hands over. It builds help and credits from the large textures,
		// unloads the splash textures, and frees the splash engine before switching to the home
		// screen.
		this.credits = new Credits( this, this.texturesGrandes );
		this.aide = new Aide( this, this.texturesGrandes );
		EngineFactoryCustom.unload( this.mEngine, this.splash.textures.getTextures() );
		this.moteur.decharger();
		this.moteur = this.accueil;
		this.mEngine.onLoadComplete( this.moteur.getScene() );
		Sons.jouerMusique( "main_menu", true );		
		this.accueil.rafraichirScoreEtProgression();
	}
	public void notifierLancerCarte( int pNiveau, int pCarteALancer )
	{
		System.out.println("LANCER CARTE");
		// Every map launch resets the replay counter and blocks map scrolling.
		this.testReplay=0;
		Carte.autoriserMove=false;
		this.carteEnCours = pCarteALancer;
		Carte carte = this.cartes[this.carteEnCours - 1];
		carte.afficherFleches();
		this.mEngine.getCamera().setHUD( carte.hud );
		carte.jouerMusique();
		// The shared scene is only handed to the engine when coming from the home screen. Coming
		// from a level, it is already the engine's scene.
		if( this.moteur.equals( this.accueil ) )
			this.mEngine.onLoadComplete( this.scene );
		this.moteur = carte;
		// The scene is emptied before carte.initialiser fills it with this map's content.
		this.viderScene();
		this.centrerCameraSurNiveau( pNiveau );
		carte.initialiser();
	}
	private void centrerCameraSurNiveau( int pNiveau )
	{
		int num = 0;
		if( pNiveau <= 0 )
		{
			// With pNiveau at 0 or below, the search runs from the first to the last level of the
			// current map and stops at the first one with a zero score. If every level is scored,
			// num stays 0.
			int i = ParserCarte.nbNiveauxPrecedents.get( this.carteEnCours ) +1 ;
			for( ; i < ParserCarte.nbNiveauxPrecedents.get( this.carteEnCours ) + ParserCarte.nbNiveauxParCarte.get( this.carteEnCours ) + 1; i++ )
			{
				if( Preferences.scores[i] == 0 )
				{
					num = i; //le premier niveau non compl√©t√©
					break;
				}
			}
		}
		else
			num = pNiveau;
		// Each coordinate is clamped: x to 240..784 and y to 160..352. For example, posX 100 gives
		// 240, posX 900 gives 784, and posY 200 stays 200. This keeps a 480 by 320 view inside
		// 0..1024 by 0..512.
		float x = ( ParserCarte.posX.get( num ) > 240 )?ParserCarte.posX.get( num ):240;
		if( !( x < 784 ) ) x = 784;
		float y = ( ParserCarte.posY.get( num ) > 160 )?ParserCarte.posY.get( num ):160;
		if( !( y < 352 ) ) y = 352;
		this.mEngine.getCamera().setCenter( x, y );
	}
	public void notifierLancerAide()
	{
		this.moteur = this.aide;
		// Help and credits share the HUD built by initialiserJeu, so that method must run before
		// these two.
		this.mEngine.getCamera().setHUD( this.hudRetourAccueil );
		this.mEngine.onLoadComplete( this.moteur.getScene() );
	}
	public void notifierLancerCredits()
	{
		this.moteur = this.credits;
		this.mEngine.getCamera().setHUD( this.hudRetourAccueil );
		this.mEngine.onLoadComplete( this.moteur.getScene() );
	}
	public void notifierLancerGMG() 
	{
		this.moteur = this.gmg;
		Sons.arreterMusique();
		this.mEngine.onLoadComplete( this.moteur.getScene() );
	}
	public void notifierLancerMoteurJeu( int pNiveau )
	{
		this.niveauEnCours = pNiveau;
		// Camera and music are only reset when entering from another engine. A replay from the
		// level engine keeps them.
		if( this.moteur != this.moteurJeu )
		{
			this.moteur = this.moteurJeu;
			this.moteur.jouerMusique();
			this.mEngine.getCamera().setCenter( 240, 160 );
		}
		this.viderScene();
		// Level n is read from niveauxTab[n-1]. It is disconnected from its previous world before
		// being rebuilt into the shared scene.
		final Niveau niveau = this.niveauxTab[pNiveau - 1];
		niveau.deconnecterMonde();
		niveau.initialiser(this.getBaseContext(), this.scene, this.textures );
		this.moteurJeu.initialiser( niveau, carteEnCours );
	}
	public void notifierLancerFB(int niveau , int score)
	{
		SPS.touchePressee = true;
		Intent i = new Intent(this,FBConnect.class);
		
		// niveau is 0-based here. For example, niveau 4 and score 1200 publish the message, then
		// 1200, then the level label followed by 5.
		String aPublier= getString(R.string.facebook_message)+" "+score+" ("+getString(R.string.facebook_niveau)+" "+(niveau+1)+")";
		
		i.putExtra("description", aPublier);
		this.startActivity(i);       
	}
	public void notifierLancerTwitter(int niveau , int score)
	{
		SPS.touchePressee = true;
		Intent i = new Intent(this,Twitter.class);
		String aPublier=getString(R.string.facebook_message)+" "+score+" ("+getString(R.string.facebook_niveau)+" "+(niveau+1)+")";
		// Same text as the Facebook share, but passed under a different extra key than
		// "description".
		i.putExtra("com.zalveza.sps.TEXTE_A_PUBLIER", aPublier);
		this.startActivity(i);       
	}
	private void viderScene()
	{
		// Touch areas and handlers go first, so nothing fires on entities that are being removed.
		this.scene.clearTouchAreas();
		this.scene.clearUpdateHandlers();
		for( int i = 0; i < this.scene.getLayerCount(); i++ )
		{
			final ILayer layer = this.scene.getLayer( i );
			// Each layer is drained by repeatedly removing entity 0. Every entity is cast to
			// Shape, and its modifiers are cleared before it is removed.
			while( layer.getEntityCount() > 0 )
			{
				Shape shape = ( Shape )layer.getEntity( 0 );
				shape.clearShapeModifiers();
				layer.removeEntity( 0 );
			}
		}
		this.scene.setOnAreaTouchListener( null );
	}

}
