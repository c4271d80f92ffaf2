/* Stand-in for AndEngine (stubs/, see README). */
package org.anddev.andengine.entity.text;

import org.anddev.andengine.opengl.font.Font;

public class ChangeableText extends Text {
	public ChangeableText(float pX, float pY, Font pFont, String pText) {
		super(pX, pY, pFont, pText);
	}

	public void setText(String pText) {
		setTextInternal(pText);
	}
}
