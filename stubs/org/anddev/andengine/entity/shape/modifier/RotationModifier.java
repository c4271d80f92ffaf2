/* Stand-in for AndEngine (stubs/, see README). */
package org.anddev.andengine.entity.shape.modifier;

import org.anddev.andengine.entity.shape.IShape;

public class RotationModifier extends BaseShapeModifier {
	private final float mFrom, mTo;

	public RotationModifier(final float pDuration, final float pFrom, final float pTo) {
		super(pDuration, null);
		mFrom = pFrom;
		mTo = pTo;
	}

	protected void onApply(final IShape pShape, final float pFraction) {
		pShape.setRotation(mFrom + (mTo - mFrom) * pFraction);
	}
}
