/* Stand-in for AndEngine (stubs/, see README). */
package org.anddev.andengine.entity.shape.modifier;

import org.anddev.andengine.entity.shape.IShape;

/** Starts its modifier again each time it ends, forever. */
public class LoopShapeModifier extends BaseShapeModifier {
	private final IShapeModifier mModifier;

	public LoopShapeModifier(IShapeModifier pModifier) {
		super(0, null);
		mModifier = pModifier;
	}

	protected void onApply(IShape pShape, float pFraction) {}

	public void onUpdate(float pSecondsElapsed, IShape pShape) {
		mModifier.onUpdate(pSecondsElapsed, pShape);
		if (mModifier.isFinished()) {
			mModifier.reset();
		}
	}

	public void reset() {
		mModifier.reset();
	}
}
