/* Stand-in for AndEngine (stubs/, see README). */
package org.anddev.andengine.entity.shape.modifier;

import org.anddev.andengine.entity.shape.IShape;

public class RotationModifier extends BaseShapeModifier {
	private final float mFrom, mTo;

	public RotationModifier(float pDuration, float pFrom, float pTo) {
		super(pDuration, null);
		mFrom = pFrom;
		mTo = pTo;
	}

	protected void onApply(IShape pShape, float pFraction) {
		pShape.setRotation(mFrom + (mTo - mFrom) * pFraction);
	}
}
