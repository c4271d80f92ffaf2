/*
 * Builds looping AndEngine modifiers that swing a shape's rotation from one angle to another and
 * back, with no end. The listener method and the two menu-animator methods do nothing.
 */
package com.zalveza.utils;

import java.util.ArrayList;

import org.anddev.andengine.entity.scene.menu.item.IMenuItem;
import org.anddev.andengine.entity.shape.IShape;
import org.anddev.andengine.entity.shape.modifier.IShapeModifier;
import org.anddev.andengine.entity.shape.modifier.LoopShapeModifier;
import org.anddev.andengine.entity.shape.modifier.RotationAtModifier;
import org.anddev.andengine.entity.shape.modifier.RotationModifier;
import org.anddev.andengine.entity.shape.modifier.SequenceShapeModifier;
import org.anddev.andengine.util.modifier.IModifier;

public class RotationAnimatorCustom implements IShapeModifier.IShapeModifierListener {

	@Override
	public void onModifierFinished(IModifier<IShape> pModifier, IShape pItem) {

	}
	
	public void buildAnimations(ArrayList<IMenuItem> pMenuItems,
			float pCameraWidth, float pCameraHeight) {
	}

	public void prepareAnimations(ArrayList<IMenuItem> pMenuItems,
			float pCameraWidth, float pCameraHeight) {
	}
	

	/**
	 * Turns about the point (pX, pY); with pDuree 1, pFrom -10 and pTo 10, the shape goes from -10
	 * to 10 degrees in one second and back in the next, so each cycle takes twice pDuree.
	 */
	public static IModifier<IShape> appliquerRotationExcentre(float pDuree, float pFrom, float pTo, float pX, float pY) {
		return new LoopShapeModifier(
				new SequenceShapeModifier(
						new RotationAtModifier(pDuree, pFrom, pTo, pX, pY),
						new RotationAtModifier(pDuree, pTo, pFrom, pX, pY)
				));
	}

	/**
	 * Same back-and-forth loop, but about the shape's own rotation centre rather than a given
	 * point.
	 */
	public static IModifier<IShape> creerShapeRotationPyramide(float pDuree, float pFrom, float pTo) {
		return new LoopShapeModifier(
				new SequenceShapeModifier(
						new RotationModifier(pDuree, pFrom, pTo),
						new RotationModifier(pDuree, pTo, pFrom)
				));
	}
	

}
