/* Stand-in for AndEngine (stubs/, see README). */
package org.anddev.andengine.entity.shape.modifier;

import org.anddev.andengine.entity.shape.IShape;

/** A rotation about the point (pRotationCenterX, pRotationCenterY) of the shape. */
public class RotationAtModifier extends RotationModifier {
	private final float mRotationCenterX, mRotationCenterY;

	public RotationAtModifier(final float pDuration, final float pFrom, final float pTo, final float pRotationCenterX, final float pRotationCenterY) {
		super(pDuration, pFrom, pTo);
		mRotationCenterX = pRotationCenterX;
		mRotationCenterY = pRotationCenterY;
	}

	protected void onApply(final IShape pShape, final float pFraction) {
		pShape.setRotationCenter(mRotationCenterX, mRotationCenterY);
		super.onApply(pShape, pFraction);
	}
}
