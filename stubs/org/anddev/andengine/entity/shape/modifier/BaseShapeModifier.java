/* Stand-in for AndEngine (stubs/, see README). */
package org.anddev.andengine.entity.shape.modifier;

import java.util.Collections;
import java.util.IdentityHashMap;
import java.util.Set;

import org.anddev.andengine.entity.shape.IShape;

/**
 * Advances with engine time. One instance may be shared by several shapes: the first shape that
 * updates it moves its clock, every shape gets the value of that clock and then the end value,
 * and the listener hears the end once.
 */
public abstract class BaseShapeModifier implements IShapeModifier {
	private final float mDuration;
	private final IShapeModifierListener mListener;
	private final Set<IShape> mEnded = Collections.newSetFromMap(new IdentityHashMap<IShape, Boolean>());
	private IShape mClockShape;
	private float mElapsed;
	private boolean mFinished, mRemoveWhenFinished = true;

	protected BaseShapeModifier(float pDuration, IShapeModifierListener pListener) {
		mDuration = pDuration;
		mListener = pListener;
	}

	/** Sets the shape to the value at this fraction (0 to 1) of the duration. */
	protected abstract void onApply(IShape pShape, float pFraction);

	public void onUpdate(float pSecondsElapsed, IShape pShape) {
		if (mClockShape == null) {
			mClockShape = pShape;
		}
		if (mEnded.contains(pShape)) {
			return;
		}
		if (pShape == mClockShape) {
			mElapsed = Math.min(mDuration, mElapsed + pSecondsElapsed);
		}
		onApply(pShape, mDuration > 0 ? mElapsed / mDuration : 1);
		if (mElapsed >= mDuration) {
			mEnded.add(pShape);
			if (pShape == mClockShape) {
				onFinished(pShape);
			}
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
		mClockShape = null;
		mEnded.clear();
	}
}
