/* Stand-in for AndEngine (stubs/, see README). */
package org.anddev.andengine.util;

import org.xml.sax.Attributes;

public class SAXUtils {
	public static int getIntAttributeOrThrow(Attributes pAttributes, String pName) {
		String valeur = pAttributes.getValue(pName);
		if (valeur == null) {
			throw new IllegalArgumentException("Attribut absent : " + pName);
		}
		return Integer.parseInt(valeur);
	}
}
