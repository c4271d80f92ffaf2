/* Stand-in for AndEngine (stubs/, see README). */
package org.anddev.andengine.entity.scene.menu.item;

import org.anddev.andengine.entity.shape.IShape;

public interface IMenuItem extends IShape {
	int getID();
}
