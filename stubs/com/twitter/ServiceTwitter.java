/* Stand-in (stubs/) for the Twitter service: no network; it keeps what is published. */
package com.twitter;

import java.util.ArrayList;

public class ServiceTwitter {
	public static final ArrayList<String> publications = new ArrayList<String>();

	public static void publier(String pTexte) { publications.add(pTexte); }
}
