/* Stand-in for AndEngine (stubs/, see README). */
package org.anddev.andengine.entity.shape;

import java.util.ArrayList;

import org.anddev.andengine.input.touch.TouchEvent;
import org.anddev.andengine.util.modifier.IModifier;

/** Position, size, scale about the centre, rotation, visibility and modifiers. */
public abstract class Shape implements IShape {
	/**
	 * One scale serves both axes, whereas AndEngine keeps separate X and Y scales; nothing is
	 * drawn, so rotation and its centre are only stored here.
	 */
	private float mX, mY, mScale = 1, mRotation, mRotationCenterX, mRotationCenterY;
	protected float mWidth, mHeight;
	private boolean mVisible = true;
	private final ArrayList<IModifier<IShape>> mShapeModifiers = new ArrayList<IModifier<IShape>>();

	protected Shape(float pX, float pY, float pWidth, float pHeight) {
		mX = pX;
		mY = pY;
		mWidth = pWidth;
		mHeight = pHeight;
		mRotationCenterX = pWidth / 2;
		mRotationCenterY = pHeight / 2;
	}

	public float getX() { return mX; }
	public float getY() { return mY; }
	public void setPosition(float pX, float pY) { mX = pX; mY = pY; }
	public float getWidth() { return mWidth; }
	public float getHeight() { return mHeight; }
	public float getWidthScaled() { return mWidth * mScale; }
	public float getHeightScaled() { return mHeight * mScale; }
	public float getScaleX() { return mScale; }
	public void setScale(float pScale) { mScale = pScale; }
	public float getRotation() { return mRotation; }
	public void setRotation(float pRotation) { mRotation = pRotation; }
	public float getRotationCenterX() { return mRotationCenterX; }
	public float getRotationCenterY() { return mRotationCenterY; }
	public void setRotationCenter(float pRotationCenterX, float pRotationCenterY) { mRotationCenterX = pRotationCenterX; mRotationCenterY = pRotationCenterY; }
	public boolean isVisible() { return mVisible; }
	public void setVisible(boolean pVisible) { mVisible = pVisible; }
	public void addShapeModifier(IModifier<IShape> pShapeModifier) { mShapeModifiers.add(pShapeModifier); }
	public void clearShapeModifiers() { mShapeModifiers.clear(); }

	/** The box as drawn, scaled about its centre; rotation is left out. */
	public boolean contains(float pX, float pY) {
		float halfWidth = getWidthScaled() / 2, halfHeight = getHeightScaled() / 2;
		float centerX = mX + mWidth / 2, centerY = mY + mHeight / 2;
		return Math.abs(pX - centerX) <= halfWidth && Math.abs(pY - centerY) <= halfHeight;
	}

	public boolean onAreaTouched(TouchEvent pSceneTouchEvent, float pTouchAreaLocalX, float pTouchAreaLocalY) {
		return false;
	}

	public void onUpdate(float pSecondsElapsed) {
		for (IModifier<IShape> modifier : new ArrayList<IModifier<IShape>>(mShapeModifiers)) {
			modifier.onUpdate(pSecondsElapsed, this);
			if (modifier.isFinished() && modifier.isRemoveWhenFinished()) {
				mShapeModifiers.remove(modifier);
			}
		}
	}
}
