/* Stand-in for AndEngine (stubs/, see README). */
package org.anddev.andengine.entity.layer;

import org.anddev.andengine.entity.IEntity;

public interface ILayer extends IEntity {
	void addEntity(IEntity pEntity);
	IEntity getEntity(int pIndex);
	int getEntityCount();
	boolean removeEntity(IEntity pEntity);
	IEntity removeEntity(int pIndex);
}
