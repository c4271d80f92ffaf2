/*
 * Robolectric test of sharing from the MenuVictoire menu of the SPS activity, run in a landscape
 * 480×320 mdpi configuration. The test drives the game with the Demarrer helpers and turns the
 * menu's share mode on and off, then opens it again. It then taps the two entities that this adds
 * to the menu's top layer. Each tap must start a share activity, FBConnect and then Twitter, and
 * publier checks that activity's text field and publish button. The stub services ServiceFacebook
 * and ServiceTwitter keep every published string in a static list, which publier reads to confirm
 * what was sent.
 */
package com.zalveza.saving;

import static com.zalveza.saving.Demarrer.avancer;
import static com.zalveza.saving.Demarrer.demarrer;
import static com.zalveza.saving.Demarrer.retour;
import static com.zalveza.saving.Demarrer.jouer;
import static com.zalveza.saving.Demarrer.taper;
import static com.zalveza.saving.Demarrer.toutToucher;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;

import com.facebook.ServiceFacebook;
import com.twitter.ServiceTwitter;
import com.zalveza.menus.MenuVictoire;
import com.zalveza.partage.facebook.FBConnect;

import java.util.List;

import org.anddev.andengine.entity.layer.ILayer;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

/**
 * Landscape qualifiers; SPSTest shows that a portrait start raises the turn-your-device toast
 * instead.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w480dp-h320dp-land-mdpi")
public class PartageTest {

	private static void publier(Intent pIntent, Class<? extends Activity> pClasse, List<String> pPublications) {
		Activity partage = Robolectric.buildActivity(pClasse, pIntent).setup().get();
		EditText texte = partage.findViewById(R.id.to_publish);
		// The share activity must open with the score line already in its field.
		assertEquals("I scored 480 (level 2)", texte.getText().toString());
		// A lone space must be refused like an empty message: a toast is shown and the activity
		// stays open.
		texte.setText(" ");
		partage.findViewById(R.id.publish).performClick();
		assertEquals("Nothing to publish", ShadowToast.getTextOfLatestToast());
		assertFalse(partage.isFinishing());
		texte.setText("I scored 480 (level 2) again");
		partage.findViewById(R.id.publish).performClick();
		assertEquals("Published", ShadowToast.getTextOfLatestToast());
		assertTrue(partage.isFinishing());
		// Reading the last entry rather than index 0 keeps the check valid if the static list
		// already holds earlier publications.
		assertEquals("I scored 480 (level 2) again", pPublications.get(pPublications.size() - 1));
	}

	@Test
	public void leMenuDeFinPartageSurFacebookEtTwitter() {
		SPS activity = demarrer().get();
		jouer(activity, 2);
		toutToucher(activity);
		ILayer menu = activity.moteurJeu.getScene().getChildScene().getTopLayer();
		// Tapping entity 2 must set MenuVictoire.menuPartager, and retour followed by 500 ms of
		// advance must clear it again.
		taper(activity, menu.getEntity(2), 0, 0);
		assertTrue(MenuVictoire.menuPartager);
		retour(activity);
		avancer(500);
		assertFalse(MenuVictoire.menuPartager);
		// The count is taken once share mode is off, so the second tap must add exactly two
		// entities, at indices entites and entites + 1.
		int entites = menu.getEntityCount();
		taper(activity, menu.getEntity(2), 0, 0);
		avancer(500);
		assertEquals(entites + 2, menu.getEntityCount());

		// The first added entity must start FBConnect, and that same intent is then used to build
		// the activity that publier checks.
		taper(activity, menu.getEntity(entites), 0, 0);
		Intent facebook = shadowOf(activity).getNextStartedActivity();
		assertEquals(FBConnect.class.getName(), facebook.getComponent().getClassName());
		publier(facebook, FBConnect.class, ServiceFacebook.publications);
		taper(activity, menu.getEntity(entites + 1), 0, 0);
		// The second added entity must start the Twitter activity, checked the same way against
		// ServiceTwitter's list.
		publier(shadowOf(activity).getNextStartedActivity(), Twitter.class, ServiceTwitter.publications);
	}
}
