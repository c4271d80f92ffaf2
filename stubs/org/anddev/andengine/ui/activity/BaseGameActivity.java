/* Stand-in for AndEngine (stubs/, see README). */
package org.anddev.andengine.ui.activity;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;

import org.anddev.andengine.audio.music.MusicManager;
import org.anddev.andengine.audio.sound.SoundManager;
import org.anddev.andengine.engine.Engine;
import org.anddev.andengine.entity.scene.Scene;

/**
 * Creates the engine and a content view whose touches reach it; the first resume loads the
 * resources and the scene, each resume starts the engine, each pause stops it.
 */
public abstract class BaseGameActivity extends Activity {
	/** Set by the game before it hands the focus to another activity. */
	public static boolean touchePressee;
	protected Engine mEngine;
	protected boolean mPaused = true;
	private boolean mGameLoaded;

	public abstract Engine onLoadEngine();
	public abstract void onLoadResources();
	public abstract Scene onLoadScene();
	public abstract void onLoadComplete();

	public void onUnloadResources() {}

	@Override
	protected void onCreate(Bundle pSavedInstanceState) {
		super.onCreate(pSavedInstanceState);
		mEngine = onLoadEngine();
		View vue = new View(this);
		vue.setOnTouchListener(mEngine);
		setContentView(vue);
	}

	@Override
	protected void onResume() {
		super.onResume();
		if (!mGameLoaded) {
			onLoadResources();
			mEngine.onLoadComplete(onLoadScene());
			onLoadComplete();
			mGameLoaded = true;
		}
		mPaused = false;
		mEngine.start();
	}

	@Override
	protected void onPause() {
		super.onPause();
		mPaused = true;
		mEngine.stop();
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		onUnloadResources();
	}

	public Engine getEngine() { return mEngine; }
	public MusicManager getMusicManager() { return mEngine.getMusicManager(); }
	public SoundManager getSoundManager() { return mEngine.getSoundManager(); }

	public void runOnUpdateThread(Runnable pRunnable) {
		mEngine.runOnUpdateThread(pRunnable);
	}
}
