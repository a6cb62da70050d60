/*
 * Lists every EsmaulHusna row as "pk - name" and opens the detail page for a tapped entry.
 * onCreate opens the database through DatabaseHelper, reads pk and isim, fills a string list that
 * backs an ArrayAdapter, and attaches it to the list view before closing the cursor and database.
 * A tap passes position plus one as the "esmaid" extra to icerika. The Back key is sent to the
 * main screen, and an adaptive banner is loaded into the reklam container.
 */
package com.selrirex.gunlukdua;

import android.app.Activity;
import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.KeyEvent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.FrameLayout;
import android.widget.ListView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class listea extends Activity {
	DatabaseHelper dbHelper;
	int cuzdeger;
	/**
	 * Holds the pk text of the row being read; after the loop it keeps the last row's pk.
	 */
	String numara;
	private AdView adView;
	private FrameLayout adContainerView;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.liste);
		dbHelper = new DatabaseHelper(this);
		try {
			// createDataBase runs before openDataBase; an IOException is only printed and the
			// query below still runs.
			dbHelper.createDataBase();
			dbHelper.openDataBase();
		} catch (IOException e) {
			e.printStackTrace();
		}
		SQLiteDatabase db = dbHelper.getReadableDatabase();
		// No selection, grouping or order is given, so rows come back in the database's own order,
		// and that order becomes the list order.
		Cursor c = db.query("EsmaulHusna", new String[] { "pk,isim" }, null, null, null, null,
				null);

		
		
		ListView list = findViewById(R.id.list);
		// listem is filled after the adapter is built but before it is attached, so the list shows
		// all items when setAdapter runs.
		List<String> listem = new ArrayList<String>();
		ArrayAdapter<String> adapter = new ArrayAdapter<String>(this,
				R.layout.list, listem);
		
		while(c.moveToNext())
            { 
         
         int index = c.getColumnIndex("isim");         
         String dbText = c.getString(index); 
         index = c.getColumnIndex("pk");         
         numara = c.getString(index); 
         // Each item reads as the pk, " - ", then the name, e.g. pk 3 gives "3 - " followed by its
         // isim.
         String turtle = numara +" - " +dbText;
         listem.add(turtle);
            }
		
		list.setAdapter(adapter);
		c.close();
		db.close();
		list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			   @Override
			   public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
					// Position 0 becomes esmaid 1 and position 4 becomes 5; this equals pk only
					// when rows read back in pk order from 1 with no gaps.
					int esid=position+1;
				    Intent myIntent = new Intent(listea.this, icerika.class);
				    myIntent.putExtra("esmaid", esid);
				    listea.this.startActivity(myIntent);
			   }
			});
		// The SDK is initialised with an empty callback, and the banner request below does not
		// wait for it.
		MobileAds.initialize(this, new OnInitializationCompleteListener() {
				@Override
				public void onInitializationComplete(InitializationStatus initializationStatus) {}
		});
		// Gather a reference to our AdContainerView.
		adContainerView = findViewById(R.id.reklam);
		// Set the ad unit ID for the AdView.
		adView = new AdView(this);
		adView.setAdUnitId("YOUR_BANNER_AD_UNIT_ID");
		adContainerView.addView(adView);
		loadBanner();
	}
		private void loadBanner() {
		AdRequest adRequest =
		new AdRequest.Builder().addTestDevice("YOUR_TEST_DEVICE_ID").build();
		AdSize adSize = getAdSize();
		adView.setAdSize(adSize);
		adView.loadAd(adRequest);
		}
		/**
		 * Pixels over density, truncated, gives the width in dp, e.g. 1440 px at density 3.5 is
		 * 411.4, so 411; the banner gets an anchored adaptive size for that width in the current
		 * orientation.
		 */
		private AdSize getAdSize() {
		Display display = getWindowManager().getDefaultDisplay();
		DisplayMetrics outMetrics = new DisplayMetrics();
		display.getMetrics(outMetrics);

		float widthPixels = outMetrics.widthPixels;
		float density = outMetrics.density;

		int adWidth = (int) (widthPixels / density);

		// Get adaptive ad size and return for setting on the ad view.
		return AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this, adWidth);
		}
			 /**
			  * Back opens the main screen and finishes this list, and the event is still passed on
			  * to the default handler afterwards.
			  */
			 @Override    
			    public boolean onKeyDown(int keyCode, KeyEvent event) {
			    	
			    	if (keyCode == KeyEvent.KEYCODE_BACK ) {
				        Intent myIntent = new Intent(listea.this, activity.class);
						startActivity(myIntent);
						finish();

			        }
			 
			
			        return super.onKeyDown(keyCode, event);
			    }
			 String[] ulkeler = new String[500];  

}
