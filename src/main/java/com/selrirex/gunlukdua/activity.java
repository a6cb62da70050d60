/*
 * Wires the three buttons of layout anasayfa to the screens they open. The list gets no extra,
 * while each reader gets page 1 in its own int extra, "cevsenid" or "zikirid". The home screen
 * does not finish, so it stays under the screen it opens.
 */
package com.selrirex.gunlukdua;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;

/**
 * The home screen: opens the Esmaül Hüsna list, and the Cevşen and Zikir readers at their first
 * page.
 */
public class activity extends Activity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.anasayfa);
		Button esma= findViewById(R.id.esma);
		Button cevsen= findViewById(R.id.cevsen);
		Button zikir= findViewById(R.id.zikir);

		esma.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View arg0) {
				Intent myIntent = new Intent(activity.this, listea.class);
				startActivity(myIntent);
			}
		});

		cevsen.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View arg0) {
				Intent myIntent = new Intent(activity.this, icerike.class);
				// The key must match what icerike reads; the test checks that this value is 1.
				myIntent.putExtra("cevsenid", 1);
				startActivity(myIntent);
			}
		});

		zikir.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View arg0) {
				Intent myIntent = new Intent(activity.this, icerikf.class);
				// The value 1 lands on the Tesbih page, which the tests read back as the title.
				myIntent.putExtra("zikirid", 1);
				startActivity(myIntent);
			}
		});
	}
}
