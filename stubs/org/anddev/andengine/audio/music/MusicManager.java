/* Stand-in for AndEngine (stubs/, see README). */
package org.anddev.andengine.audio.music;

public class MusicManager {
}
