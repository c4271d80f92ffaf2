/* Stand-in for AndEngine (stubs/, see README). */
package org.anddev.andengine.entity.shape.modifier;

import org.anddev.andengine.entity.shape.IShape;

/** Advances its own clock by the time of each update it gets, then ends once. */
public abstract class BaseShapeModifier implements IShapeModifier {
	private final float mDuration;
	private final IShapeModifierListener mListener;
	private float mElapsed;
	private boolean mFinished, mRemoveWhenFinished = true;

	protected BaseShapeModifier(float pDuration, IShapeModifierListener pListener) {
		mDuration = pDuration;
		mListener = pListener;
	}

	/** Sets the shape to the value at this fraction (0 to 1) of the duration. */
	protected abstract void onApply(IShape pShape, float pFraction);

	public void onUpdate(float pSecondsElapsed, IShape pShape) {
		if (mFinished) {
			return;
		}
		mElapsed = Math.min(mDuration, mElapsed + pSecondsElapsed);
		onApply(pShape, mDuration > 0 ? mElapsed / mDuration : 1);
		if (mElapsed >= mDuration) {
			onFinished(pShape);
		}
	}

	protected void onFinished(IShape pShape) {
		mFinished = true;
		if (mListener != null) {
			mListener.onModifierFinished(this, pShape);
		}
	}

	public boolean isFinished() { return mFinished; }
	public boolean isRemoveWhenFinished() { return mRemoveWhenFinished; }
	public void setRemoveWhenFinished(boolean pRemoveWhenFinished) { mRemoveWhenFinished = pRemoveWhenFinished; }

	public void reset() {
		mElapsed = 0;
		mFinished = false;
	}
}
