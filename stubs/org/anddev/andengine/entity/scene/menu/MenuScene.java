/* Stand-in for AndEngine (stubs/, see README). */
package org.anddev.andengine.entity.scene.menu;

import java.util.ArrayList;

import org.anddev.andengine.engine.camera.Camera;
import org.anddev.andengine.entity.scene.Scene;
import org.anddev.andengine.entity.scene.menu.animator.BaseMenuAnimator;
import org.anddev.andengine.entity.scene.menu.item.IMenuItem;
import org.anddev.andengine.input.touch.TouchEvent;

/** Items in a column centred on the camera; a touch down on an item is a click. */
public class MenuScene extends Scene implements Scene.IOnAreaTouchListener {
	private static final float ESPACEMENT = 10;

	public interface IOnMenuItemClickListener {
		boolean onMenuItemClicked(MenuScene pMenuScene, IMenuItem pMenuItem, float pMenuItemLocalX, float pMenuItemLocalY);
	}

	private final Camera mCamera;
	private final ArrayList<IMenuItem> mMenuItems = new ArrayList<IMenuItem>();
	private BaseMenuAnimator mMenuAnimator;
	private IOnMenuItemClickListener mOnMenuItemClickListener;

	public MenuScene(Camera pCamera) {
		super(1);
		mCamera = pCamera;
		setOnAreaTouchListener(this);
	}

	public void addMenuItem(IMenuItem pMenuItem) {
		mMenuItems.add(pMenuItem);
		getTopLayer().addEntity(pMenuItem);
		registerTouchArea(pMenuItem);
	}

	public void setMenuAnimator(BaseMenuAnimator pMenuAnimator) { mMenuAnimator = pMenuAnimator; }
	public void setOnMenuItemClickListener(IOnMenuItemClickListener pListener) { mOnMenuItemClickListener = pListener; }

	public void buildAnimations() {
		float hauteur = -ESPACEMENT;
		for (IMenuItem item : mMenuItems) {
			hauteur += item.getHeight() + ESPACEMENT;
		}
		float y = (mCamera.getHeight() - hauteur) / 2;
		for (IMenuItem item : mMenuItems) {
			item.setPosition((mCamera.getWidth() - item.getWidth()) / 2, y);
			y += item.getHeight() + ESPACEMENT;
		}
		if (mMenuAnimator != null) {
			mMenuAnimator.buildAnimations(mMenuItems, mCamera.getWidth(), mCamera.getHeight());
			mMenuAnimator.prepareAnimations(mMenuItems, mCamera.getWidth(), mCamera.getHeight());
		}
	}

	public boolean onAreaTouched(TouchEvent pSceneTouchEvent, ITouchArea pTouchArea, float pTouchAreaLocalX, float pTouchAreaLocalY) {
		// A click fires on touch down here, whereas AndEngine's MenuScene selects the item on down
		// and calls the click listener on touch up.
		if (pSceneTouchEvent.getAction() != TouchEvent.ACTION_DOWN || !(pTouchArea instanceof IMenuItem) || mOnMenuItemClickListener == null) {
			return false;
		}
		return mOnMenuItemClickListener.onMenuItemClicked(this, (IMenuItem) pTouchArea, pTouchAreaLocalX, pTouchAreaLocalY);
	}
}
