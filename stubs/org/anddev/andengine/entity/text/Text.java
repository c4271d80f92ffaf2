/* Stand-in for AndEngine (stubs/, see README). */
package org.anddev.andengine.entity.text;

import org.anddev.andengine.entity.shape.Shape;
import org.anddev.andengine.opengl.font.Font;

/** A line of text, as wide and high as its font measures it. */
public class Text extends Shape {
	private final Font mFont;
	private String mText;

	public Text(float pX, float pY, Font pFont, String pText) {
		super(pX, pY, pFont.getStringWidth(pText), pFont.getLineHeight());
		mFont = pFont;
		mText = pText;
	}

	public String getText() { return mText; }

	protected void setTextInternal(String pText) {
		mText = pText;
		mWidth = mFont.getStringWidth(pText);
	}
}
