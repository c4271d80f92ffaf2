/* Stand-in for AndEngine (stubs/, see README). */
package org.anddev.andengine.entity.layer;

import java.util.ArrayList;

import org.anddev.andengine.entity.IEntity;

/**
 * Updates its entities in order but never draws them, unlike AndEngine's layer, which also draws
 * each one.
 */
public class Layer implements ILayer {
	private final ArrayList<IEntity> mEntities = new ArrayList<IEntity>();

	public void addEntity(IEntity pEntity) { mEntities.add(pEntity); }
	public IEntity getEntity(int pIndex) { return mEntities.get(pIndex); }
	public int getEntityCount() { return mEntities.size(); }
	public boolean removeEntity(IEntity pEntity) { return mEntities.remove(pEntity); }
	public IEntity removeEntity(int pIndex) { return mEntities.remove(pIndex); }

	public void onUpdate(float pSecondsElapsed) {
		for (IEntity entity : new ArrayList<IEntity>(mEntities)) {
			entity.onUpdate(pSecondsElapsed);
		}
	}
}
