/* Stand-in for AndEngine (stubs/, see README). */
package org.anddev.andengine.entity.shape.modifier;

import org.anddev.andengine.entity.shape.IShape;
import org.anddev.andengine.util.modifier.IModifier;

public interface IShapeModifier extends IModifier<IShape> {
	public interface IShapeModifierListener {
		void onModifierFinished(IModifier<IShape> pModifier, IShape pShape);
	}
}
