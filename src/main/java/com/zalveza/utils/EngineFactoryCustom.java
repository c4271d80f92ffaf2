package com.zalveza.utils;

import android.content.Context;

import java.util.List;

import org.anddev.andengine.engine.Engine;
import org.anddev.andengine.engine.camera.Camera;
import org.anddev.andengine.engine.options.EngineOptions;
import org.anddev.andengine.engine.options.resolutionpolicy.RatioResolutionPolicy;
import org.anddev.andengine.opengl.font.FontLibrary;
import org.anddev.andengine.opengl.texture.Texture;
import org.anddev.andengine.opengl.texture.TextureManager;

public class EngineFactoryCustom {

	/**
	 * Crée un engine AndEngine avec une caméra de dimension 480 * 320 par défaut. Si cela ne convient pas, il faut utiliser {@link org.anddev.andengine.engine.Engine} directement.
	 * 
	 * @param pContext
	 * @return l'engine créé
	 */
	public static Engine creerEngineGeneral(Context pContext) {
		// The camera's fixed 480 x 320 world is what every scene's coordinates are laid out in.
		Camera camera = new Camera(0f, 0f, 480f, 320f);
		// The first argument requests fullscreen. RatioResolutionPolicy keeps the 3:2 ratio on any
		// screen by leaving bars rather than stretching.
		EngineOptions engineOptions = new EngineOptions(true, EngineOptions.ScreenOrientation.LANDSCAPE, new RatioResolutionPolicy(480f, 320f), camera);
		// Music and sound have to be requested here, before the Engine is built, or the engine has
		// no music or sound manager to return.
		engineOptions.setNeedsMusic(true);
		engineOptions.setNeedsSound(true);
		// Touch events run on the update thread, so handlers can change the scene without locking
		// against drawing.
		engineOptions.getTouchOptions().enableRunOnUpdateThread();

		return new Engine(engineOptions);
	}

	
	/**
	 * Charge les textures contenues dans la liste donnée et les fonts données.
	 * 
	 * @param pEngine
	 */
	public static void load(Engine pEngine, List<Texture> pTextures, FontLibrary pFonts) {
		
		if (pTextures != null) {
			TextureManager textureManager = pEngine.getTextureManager();
			for (Texture texture : pTextures) {
				textureManager.loadTexture(texture);
			}
		}
		
		if (pFonts != null) {
			pEngine.getFontManager().loadFonts(pFonts);
		}
	}

	/**
	 * Décharge les textures contenues dans la liste donnée.
	 * 
	 * @param pEngine
	 */
	public static void unload(Engine pEngine, List<Texture> pTextures) {
		// pTextures must not be null here, unlike in load.
		TextureManager textureManager = pEngine.getTextureManager();
		for (Texture texture : pTextures) {
			textureManager.unloadTexture(texture);
		}
	}
}
