/* Stand-in (stubs/) for the Facebook service: no network; it keeps what is published. */
package com.facebook;

import java.util.ArrayList;

public class ServiceFacebook {
	public static final ArrayList<String> publications = new ArrayList<String>();

	public static void publier(String pTexte) { publications.add(pTexte); }
}
