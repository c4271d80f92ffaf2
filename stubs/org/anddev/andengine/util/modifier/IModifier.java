/* Stand-in for AndEngine (stubs/, see README). */
package org.anddev.andengine.util.modifier;

public interface IModifier<T> {
	void onUpdate(float pSecondsElapsed, T pItem);
	boolean isFinished();
	void reset();
	boolean isRemoveWhenFinished();
	void setRemoveWhenFinished(boolean pRemoveWhenFinished);
}
