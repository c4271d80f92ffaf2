/* Stand-in for AndEngine (stubs/, see README). */
package org.anddev.andengine.audio.sound;

public class Sound {
	public void play() {}
	public void release() {}
}
