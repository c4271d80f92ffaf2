/* Stand-in for AndEngine (stubs/, see README). */
package org.anddev.andengine.entity.shape.modifier;

import org.anddev.andengine.entity.shape.IShape;

/** Starts its modifier again each time it ends, forever. */
public class LoopShapeModifier extends BaseShapeModifier {
	private final IShapeModifier mModifier;

	public LoopShapeModifier(final IShapeModifier pModifier) {
		super(0, null);
		mModifier = pModifier;
	}

	protected void onApply(final IShape pShape, final float pFraction) {}

	public void onUpdate(final float pSecondsElapsed, final IShape pShape) {
		mModifier.onUpdate(pSecondsElapsed, pShape);
		if (mModifier.isFinished()) {
			mModifier.reset();
		}
	}

	public void reset() {
		mModifier.reset();
	}
}
