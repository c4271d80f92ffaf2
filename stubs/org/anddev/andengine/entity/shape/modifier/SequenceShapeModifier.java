/* Stand-in for AndEngine (stubs/, see README). */
package org.anddev.andengine.entity.shape.modifier;

import org.anddev.andengine.entity.shape.IShape;

/** Runs its modifiers one after the other on one shape. */
public class SequenceShapeModifier extends BaseShapeModifier {
	private final IShapeModifier[] mModifiers;
	private int mIndex;

	public SequenceShapeModifier(IShapeModifier... pModifiers) {
		// Takes no listener, unlike AndEngine's sequence modifier, which accepts one.
		super(0, null);
		mModifiers = pModifiers;
	}

	protected void onApply(IShape pShape, float pFraction) {}

	public void onUpdate(float pSecondsElapsed, IShape pShape) {
		if (isFinished()) {
			return;
		}
		mModifiers[mIndex].onUpdate(pSecondsElapsed, pShape);
		if (mModifiers[mIndex].isFinished() && ++mIndex == mModifiers.length) {
			onFinished(pShape);
		}
	}

	public void reset() {
		super.reset();
		mIndex = 0;
		for (IShapeModifier modifier : mModifiers) {
			modifier.reset();
		}
	}
}
