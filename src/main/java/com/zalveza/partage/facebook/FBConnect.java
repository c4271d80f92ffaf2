package com.zalveza.partage.facebook;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import com.facebook.ServiceFacebook;
import com.zalveza.saving.R;

/**
 * Publie sur Facebook le texte reçu dans l'extra "description", modifiable par l'utilisateur.
 * Twitter en hérite : seuls la vue, l'extra et le service changent.
 */
public class FBConnect extends Activity implements View.OnClickListener {

	private EditText aPublier;

	protected int getLayout() {
		return R.layout.fbconnect;
	}

	protected String getExtra() {
		return "description";
	}

	protected void publier(String pTexte) {
		ServiceFacebook.publier(pTexte);
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(getLayout());
		aPublier = (EditText) findViewById(R.id.to_publish);
		aPublier.setText(getIntent().getStringExtra(getExtra()));
		findViewById(R.id.publish).setOnClickListener(this);
	}

	/**
	 * Un texte vide est refusé ; sinon il est publié et l'activité se termine.
	 */
	public void onClick(View pVue) {
		String texte = aPublier.getText().toString().trim();
		if (texte.length() == 0) {
			Toast.makeText(this, R.string.empty, Toast.LENGTH_SHORT).show();
			return;
		}
		publier(texte);
		Toast.makeText(this, R.string.done, Toast.LENGTH_SHORT).show();
		finish();
	}
}
