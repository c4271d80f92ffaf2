/* Stand-in for AndEngine (stubs/, see README). */
package org.anddev.andengine.engine.camera.hud;

import org.anddev.andengine.entity.scene.Scene;

/** A scene drawn over the camera: its touches come in camera coordinates. */
public class HUD extends Scene {
	public HUD() { this(1); }
	public HUD(int pLayerCount) { super(pLayerCount); }
}
