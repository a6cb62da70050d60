/*
 * Displays one numbered Cevsen entry. onCreate opens the bundled database through DatabaseHelper,
 * reads the row whose pk equals the "cevsenid" extra, and fills four text views, with an asset
 * font on the Arabic text. Two zoom buttons step the text sizes kept in size and size_iki.
 * Previous and next launch a fresh copy of this activity with the changed number and finish the
 * current one, so the entry number lives only in the intent. An interstitial is loaded on creation
 * and may be shown on every twentieth entry, and an adaptive banner fills the reklam container.
 */
package com.selrirex.gunlukdua;

import android.app.Activity;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Typeface;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.KeyEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.TextView;
import android.widget.ZoomButton;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

import java.io.IOException;

/**
 * Shows one row of table Cevsen, picked by the int extra "cevsenid", and pages between pk 1 and
 * 101 by restarting itself with the neighbouring number.
 */
public class icerike extends Activity {
	DatabaseHelper dbHelper;
	TextView arapc,turkc,aciklam,meali,turk,sayacyaz;
	int sayac;
	String sira,syc;
	/**
	 * Current entry number, copied from the intent extra; the paging handlers change it just
	 * before passing it on to the next instance.
	 */
	int cevsenid=1;
	/**
	 * Text size in sp for the Arabic view; 0 until a row is found, then 34.
	 */
	private int size;
	/**
	 * Text size in sp for the name, transliteration and meaning views; set to 20 once a row is
	 * loaded.
	 */
	private int size_iki=0;
	private ZoomButton zoombir;
	private ZoomButton zoomiki=null;
	private AdView adView;
	private FrameLayout adContainerView;
	/**
	 * Loaded once per instance in onCreate; the paging handlers show it only when isLoaded reports
	 * true.
	 */
	private InterstitialAd mInterstitialAd;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.aall_class);
		dbHelper = new DatabaseHelper(this);
		// createDataBase runs before openDataBase; an IOException from either is only printed, and
		// onCreate still goes on to query.
		try {
			dbHelper.createDataBase();
			dbHelper.openDataBase();
		} catch (IOException e) {
			e.printStackTrace();
		}
		mInterstitialAd = new InterstitialAd(this);
		mInterstitialAd.setAdUnitId("YOUR_INTERSTITIAL_AD_UNIT_ID");
		AdRequest adRequest = new AdRequest.Builder().build();
		mInterstitialAd.loadAd(adRequest);

ImageButton onceki= findViewById(R.id.onceki); 
ImageButton btnKaydet= findViewById(R.id.btnKaydet); 
ImageButton sonraki= findViewById(R.id.sonraki); 
ImageButton AnaGit= findViewById(R.id.btnAna); 
arapc=findViewById(R.id.arap);
turkc=findViewById(R.id.turkce);
meali=findViewById(R.id.meal);
turk=findViewById(R.id.turk);

        // The launching intent must carry extras with an int "cevsenid". A missing key reads as 0,
        // which matches no row and leaves every text empty.
        Bundle b = this.getIntent().getExtras();
        cevsenid=b.getInt("cevsenid");
        // The pk as decimal text, built once and spliced into the HAVING clause of the query
        // below.
        sira=String.valueOf(cevsenid);
        // Only entry 1 hides Previous and only entry 101 hides Next; every number in between keeps
        // both buttons.
        if(cevsenid==1) {onceki.setVisibility(View.INVISIBLE);}
        else if(cevsenid ==101){sonraki.setVisibility(View.INVISIBLE);}

        SQLiteDatabase db = dbHelper.getReadableDatabase();
		// The projection is one comma-joined string, which becomes the SELECT list as written, so
		// each named column still gets its own cursor index. The row is chosen by the HAVING
		// clause pk=N after grouping on pk, with the bare column pk as WHERE; for cevsenid 5 that
		// reads HAVING pk=5.
		Cursor c = db.query("Cevsen", new String[] { "pk,Bab,arapca,latin,turkce" }, "pk", null, "pk", "pk="+sira,
				null, null);
				// With no matching row the loop body never runs, so the texts stay as laid out and
				// size and size_iki keep their 0 defaults, which the zoom buttons then step from.
				if (!(c.getCount() == 0)) {
					while (c.moveToNext()) {
						int index = c.getColumnIndex("pk");
						c.getString(index);

						index = c.getColumnIndex("arapca");
						String arapca = c.getString(index);
						index = c.getColumnIndex("Bab");
						String isim = c.getString(index);
						index = c.getColumnIndex("latin");
						String latin = c.getString(index);
						index = c.getColumnIndex("turkce");
						String turkce = c.getString(index);
						turk.setText(isim);
						arapc.setText(arapca);
						turkc.setText(latin);
						meali.setText(turkce);
						// The font is loaded from assets on each row read, and only the Arabic
						// view uses it.
						Typeface font = Typeface.createFromAsset(getAssets(),
								"fonts/ShaikhHamdullahMushaf.ttf");
						arapc.setTypeface(font);

                        // Starting sizes in sp: 34 for the Arabic line and 20 for the other three;
                        // the zoom buttons step from these values.
                        size=34;
                        size_iki=20;
                        arapc.setTextSize(size);
                        turk.setTextSize(size_iki);
                        meali.setTextSize(size_iki);
                        turkc.setTextSize(size_iki);
					}
				}
				c.close();
				db.close();
				zoombir=findViewById(R.id.zoomButton1);
				// Each press adds 2 sp to both sizes, e.g. 34 and 20 become 36 and 22, and
				// reapplies them to all four views.
				zoombir.setOnClickListener(new View.OnClickListener() {
					
					@Override
					public void onClick(View v) {
						size+=2;
						size_iki+=2;
                        arapc.setTextSize(size);
                        turk.setTextSize(size_iki);
                        meali.setTextSize(size_iki);
                        turkc.setTextSize(size_iki);
					}
				});
                zoomiki=findViewById(R.id.zoomButton2);
                // Each press takes 2 sp off both sizes, e.g. 34 and 20 become 32 and 18, and
                // reapplies them to the same four views.
                zoomiki.setOnClickListener(new View.OnClickListener() {
                    
                    @Override
                    public void onClick(View v) {
                        size-=2;
                        size_iki-=2;
                        arapc.setTextSize(size);
                        turk.setTextSize(size_iki);
                        meali.setTextSize(size_iki);
                        turkc.setTextSize(size_iki);
                    }
                });

				btnKaydet.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View arg0) {

					}
				});

				// The field is decremented first so both the new intent and the ad check see the
				// destination number. Finishing after startActivity keeps paging from piling up
				// one instance per entry.
				onceki.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View arg0) {
                        cevsenid--;
						Intent i = new Intent(getApplicationContext(), icerike.class);
                        i.putExtra("cevsenid", cevsenid);
						startActivity(i);
						// The interstitial appears when the destination number is a multiple of
						// 20, e.g. moving 21 to 20 or 19 to 20, and only if the ad has finished
						// loading; otherwise paging goes on without it.
						if (cevsenid % 20 == 0 && mInterstitialAd.isLoaded()) {
						  mInterstitialAd.show();
						}
						finish();

					}
				});

				// Moves one entry forward the same way as Previous; Next is hidden on entry 101.
				sonraki.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View arg0) {
						cevsenid++;
                        Intent i = new Intent(getApplicationContext(), icerike.class);
                        i.putExtra("cevsenid", cevsenid);
						startActivity(i);
						if (cevsenid % 20 == 0 && mInterstitialAd.isLoaded()) {
						  mInterstitialAd.show();
						}
						finish();

					}
				});

				AnaGit.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View arg0) {
						// Opens the main screen and finishes this entry page, so Back from there
						// does not return here.
						Intent myIntent = new Intent(icerike.this, activity.class);
						startActivity(myIntent);
						finish();

					}
				});
				// The ads SDK is initialised with an empty completion callback, so the banner
				// request below does not wait for it.
				MobileAds.initialize(this, new OnInitializationCompleteListener() {
				@Override
				public void onInitializationComplete(InitializationStatus initializationStatus) {}
				});
					adContainerView = findViewById(R.id.reklam);
				// The banner view is built in code and attached to the reklam container before
				// loadBanner, which relies on adView being set.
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
				 * Converts the display width from pixels to dp and truncates it, e.g. 1080 px at
				 * density 2.625 is 411.4, so 411 dp, then asks for an anchored adaptive banner
				 * that wide in the current orientation.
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

	private void Guncelle(String sayac) {

                    SQLiteDatabase db = dbHelper.getWritableDatabase();
                    ContentValues values = new ContentValues();
                    values.put("gunluk", sayac);
                    String selection = "pk=?";
                    String[] selectionArgs = {String.valueOf(sira)};

                    db.update("Cevsen", values, selection, selectionArgs);

                    db.close();

	}
				
				 @Override    
				    public boolean onKeyDown(int keyCode, KeyEvent event) {
				 
				
				        return super.onKeyDown(keyCode, event);
				    }




}
