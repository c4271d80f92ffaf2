/* Stand-in for AndEngine (stubs/, see README). */
package org.anddev.andengine.entity.shape.modifier;

import org.anddev.andengine.entity.shape.IShape;

/** A rotation about the point (pRotationCenterX, pRotationCenterY) of the shape. */
public class RotationAtModifier extends RotationModifier {
	private final float mRotationCenterX, mRotationCenterY;

	public RotationAtModifier(float pDuration, float pFrom, float pTo, float pRotationCenterX, float pRotationCenterY) {
		super(pDuration, pFrom, pTo);
		mRotationCenterX = pRotationCenterX;
		mRotationCenterY = pRotationCenterY;
	}

	protected void onApply(IShape pShape, float pFraction) {
		pShape.setRotationCenter(mRotationCenterX, mRotationCenterY);
		super.onApply(pShape, pFraction);
	}
}
