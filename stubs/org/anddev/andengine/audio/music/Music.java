/* Stand-in for AndEngine (stubs/, see README). */
package org.anddev.andengine.audio.music;

public class Music {
	private boolean mPlaying, mLooping;

	public void play() { mPlaying = true; }
	public void resume() { mPlaying = true; }
	public void pause() { mPlaying = false; }
	public void release() { mPlaying = false; }
	/**
	 * Only a flag, unlike AndEngine's Music, which asks its MediaPlayer.
	 */
	public boolean isPlaying() { return mPlaying; }
	public void setLooping(boolean pLooping) { mLooping = pLooping; }
}
