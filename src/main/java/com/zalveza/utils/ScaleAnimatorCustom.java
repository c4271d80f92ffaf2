package com.zalveza.utils;

import java.util.ArrayList;

import org.anddev.andengine.entity.scene.menu.MenuScene;
import org.anddev.andengine.entity.scene.menu.animator.BaseMenuAnimator;
import org.anddev.andengine.entity.scene.menu.item.IMenuItem;
import org.anddev.andengine.entity.scene.menu.item.SpriteMenuItem;
import org.anddev.andengine.entity.shape.IShape;
import org.anddev.andengine.entity.shape.modifier.IShapeModifier;
import org.anddev.andengine.entity.shape.modifier.ScaleModifier;
import org.anddev.andengine.entity.sprite.Sprite;
import org.anddev.andengine.util.modifier.IModifier;

/**
 * Classe permettant de réaliser le modifier de scale pour les menu. Permet aussi d'animer juste un sprite
 * 
 */
public class ScaleAnimatorCustom extends BaseMenuAnimator implements IShapeModifier.IShapeModifierListener {

	private static final float ITEM_SPACING = 10;
	private ArrayList<Sprite> sprites;
	private ArrayList<IMenuItem> items;
	private final float duree;
	private final float from;
	private final float to;
	private Sprite sprite;
	private MenuScene scene;
	private final IShapeModifier.IShapeModifierListener listener;
	private float deuxiemeTo;

	public ScaleAnimatorCustom(IShapeModifier.IShapeModifierListener pListener, ArrayList<Sprite> pSprites, MenuScene pScene, float pDuree, float pFrom, float pTo) {
		super(ITEM_SPACING);
		listener = pListener;
		sprites = pSprites;
		scene = pScene;
		duree = pDuree;
		from = pFrom;
		to = pTo;
	}
	
	public ScaleAnimatorCustom(IShapeModifier.IShapeModifierListener pListener, ArrayList<Sprite> pSprites, MenuScene pScene, float pDuree, float pFrom, float pTo, float pDeuxiemeTo) {
		super(ITEM_SPACING);
		listener = pListener;
		sprites = pSprites;
		scene = pScene;
		duree = pDuree;
		from = pFrom;
		to = pTo;
		deuxiemeTo = pDeuxiemeTo;
	}
	
	/**
	 * With neither a sprite nor a list, the animator scales the menu items it is given.
	 */
	public ScaleAnimatorCustom(IShapeModifier.IShapeModifierListener pListener, float pDuree, float pFrom, float pTo) {
		super(ITEM_SPACING);
		listener = pListener;
		duree = pDuree;
		from = pFrom;
		to = pTo;
	}
	
	public ScaleAnimatorCustom(IShapeModifier.IShapeModifierListener pListener, Sprite pSprite, float pDuree, float pFrom, float pTo) {
		super(ITEM_SPACING);
		listener = pListener;
		sprite = pSprite;
		duree = pDuree;
		from = pFrom;
		to = pTo;
	}
	
	public ScaleAnimatorCustom(IShapeModifier.IShapeModifierListener pListener, Sprite pSprite, float pDuree, float pFrom, float pTo, float pDeuxiemeTo) {
		super(ITEM_SPACING);
		listener = pListener;
		sprite = pSprite;
		duree = pDuree;
		from = pFrom;
		to = pTo;
		deuxiemeTo = pDeuxiemeTo;
	}
	
	@Override
	public void buildAnimations(ArrayList<IMenuItem> pMenuItems, float pCameraWidth, float pCameraHeight) {
		if (sprites == null && sprite == null) {
			items = pMenuItems;
			for (int i = 0; i < items.size(); i++) {
				// In this mode every menu item must be a SpriteMenuItem, or the cast throws
				// ClassCastException.
				SpriteMenuItem smi = (SpriteMenuItem)items.get(i);
				smi.addShapeModifier(creerModifier());
			}
		} else if (sprites == null) {
			sprite.addShapeModifier(creerModifier());
		} else {
			for (Sprite sprite : sprites) {
				// Sprites in a list start at scale from and are added to the scene's top layer, so
				// scene must not be null in this mode.
				sprite.setScale(from);
				scene.getTopLayer().addEntity(sprite);
				sprite.addShapeModifier(creerModifier());
			}
		}

	}

	/**
	 * Each target gets its own modifier: a modifier keeps one clock, so a shared one would advance once
	 * per target each frame. This animator listens for each end to start that target's second stage.
	 */
	private ScaleModifier creerModifier() {
		ScaleModifier modifier = new ScaleModifier(duree, from, to, this);
		// The finished modifier stays attached to the shape.
		modifier.setRemoveWhenFinished(false);
		return modifier;
	}

	@Override
	public void prepareAnimations(ArrayList<IMenuItem> pMenuItems, float pCameraWidth, float pCameraHeight) {

	}

	@Override
	public void onModifierFinished(IModifier<IShape> pModifier, IShape pItem) {
		// A deuxiemeTo of 0 means it was never set, so 1 is used. For example, from 0 to 1.2 then
		// settles back to 1 in 0.1 s.
		deuxiemeTo = deuxiemeTo == 0 ? 1 : deuxiemeTo;
		
		// The second stage goes to the target that finished. It reports to the caller's listener, not
		// to this animator, so it does not start another stage.
		ScaleModifier modifier = new ScaleModifier(0.1f, to, deuxiemeTo, listener);
		modifier.setRemoveWhenFinished(false);
		pItem.addShapeModifier(modifier);
	}
}
