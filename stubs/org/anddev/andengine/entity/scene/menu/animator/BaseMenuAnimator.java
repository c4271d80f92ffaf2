/* Stand-in for AndEngine (stubs/, see README). */
package org.anddev.andengine.entity.scene.menu.animator;

import java.util.ArrayList;

import org.anddev.andengine.entity.scene.menu.item.IMenuItem;

public abstract class BaseMenuAnimator {
	protected final float mMenuItemSpacing;

	protected BaseMenuAnimator(float pMenuItemSpacing) {
		mMenuItemSpacing = pMenuItemSpacing;
	}

	public abstract void buildAnimations(ArrayList<IMenuItem> pMenuItems, float pCameraWidth, float pCameraHeight);

	public abstract void prepareAnimations(ArrayList<IMenuItem> pMenuItems, float pCameraWidth, float pCameraHeight);
}
