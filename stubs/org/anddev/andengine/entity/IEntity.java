/* Stand-in for AndEngine (stubs/, see README). */
package org.anddev.andengine.entity;

public interface IEntity {
	void onUpdate(float pSecondsElapsed);
}
