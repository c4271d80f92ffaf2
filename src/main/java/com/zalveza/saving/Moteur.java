/*
 * Holds the activity, textures and scene shared by a screen, and reaches the engine and camera
 * through the activity. decharger empties the scene's top and bottom layers by queuing removals on
 * the engine's update thread, so a scene must already be set when it is called.
 */
package com.zalveza.saving;

import android.content.Context;

import com.zalveza.utils.Textures;

import org.anddev.andengine.engine.Engine;
import org.anddev.andengine.engine.camera.Camera;
import org.anddev.andengine.entity.IEntity;
import org.anddev.andengine.entity.layer.ILayer;
import org.anddev.andengine.entity.scene.Scene;

public abstract class Moteur {
	
	protected SPS activity;
	protected Textures textures;
	protected Scene scene;

	public Moteur(SPS activity, Textures textures, Scene scene) {
		this.activity = activity;
		this.textures = textures;
		this.scene = scene;
	}
	
	protected Context getContext() {
		return activity.getBaseContext();
	}

	protected Camera getCamera() {
		return getEngine().getCamera();
	}
	
	protected Engine getEngine() {
		return activity.getEngine();
	}
	
	public Scene getScene() {
		return scene;
	}

	public void jouerMusique() {}
	
	public void decharger() {
		retirerEntites(scene.getTopLayer());
		retirerEntites(scene.getBottomLayer());
	}
	
	private void retirerEntites(final ILayer layer) {
		activity.runOnUpdateThread(new Runnable() {

			public void run() {
				// Walks from the last index down so each removal leaves the lower indices still to
				// visit unchanged.
				for (int j = layer.getEntityCount()-1; j >=0 ; j--) {
					IEntity entity = layer.getEntity(j);
					layer.removeEntity(entity);
				}
			}
		});
	}
}
