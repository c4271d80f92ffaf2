package com.zalveza.saving;

import com.twitter.ServiceTwitter;
import com.zalveza.partage.facebook.FBConnect;

/**
 * Publie sur Twitter le texte reçu dans l'extra "com.zalveza.sps.TEXTE_A_PUBLIER".
 */
public class Twitter extends FBConnect {

	protected int getLayout() {
		return R.layout.twitter;
	}

	protected String getExtra() {
		return "com.zalveza.sps.TEXTE_A_PUBLIER";
	}

	protected void publier(String pTexte) {
		ServiceTwitter.publier(pTexte);
	}
}
