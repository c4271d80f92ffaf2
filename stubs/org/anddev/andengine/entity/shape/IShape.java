/* Stand-in for AndEngine (stubs/, see README). */
package org.anddev.andengine.entity.shape;

import org.anddev.andengine.entity.IEntity;
import org.anddev.andengine.entity.scene.Scene.ITouchArea;
import org.anddev.andengine.util.modifier.IModifier;

public interface IShape extends IEntity, ITouchArea {
	float getX();
	float getY();
	void setPosition(float pX, float pY);
	float getWidth();
	float getHeight();
	float getWidthScaled();
	float getHeightScaled();
	float getScaleX();
	void setScale(float pScale);
	float getRotation();
	void setRotation(float pRotation);
	void setRotationCenter(float pRotationCenterX, float pRotationCenterY);
	boolean isVisible();
	void setVisible(boolean pVisible);
	void addShapeModifier(IModifier<IShape> pShapeModifier);
	void clearShapeModifiers();
}
