/*
 * Displays one numbered Zikir entry with a persistent tap counter. onCreate opens the database
 * through DatabaseHelper, reads the row whose pk equals the "zikirid" extra, and shows its name,
 * Arabic text, transliteration, meaning and stored count. The plus and reset buttons change the
 * count on screen and write it straight back to column gunluk of the same row through Guncelle,
 * keyed by sira, so the counter view holds the working copy. Zoom buttons step the text sizes,
 * previous and next restart this activity with the neighbouring number, and the interstitial is
 * tied to every eighth entry.
 */
package com.selrirex.gunlukdua;

import android.app.Activity;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.Vibrator;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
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
 * Shows one row of table Zikir, picked by the int extra "zikirid", with a tap counter stored
 * in column gunluk. It pages between pk 1 and 10 by restarting itself.
 */
public class icerikf extends Activity {
	DatabaseHelper dbHelper;
	TextView arapc,turkc,aciklam,meali,turk,sayacyaz;
	/**
	 * Working count for the last plus or reset; the plus handler first reloads it from the screen
	 * text.
	 */
	int sayac;
	/**
	 * sira is the row's pk as text, used in the HAVING clause of the read and as the bound
	 * argument of every counter update; syc is the last count text written, null until plus or
	 * reset runs in this instance.
	 */
	String sira,syc;
	int zikirid=1;
	/**
	 * Text size in sp for the Arabic view; 0 until a row is found, then 34.
	 */
	private int size;
	/**
	 * Text size in sp for the name, counter, transliteration and meaning views; set to 20 once a
	 * row is loaded.
	 */
	private int size_iki=0;
	private ZoomButton zoombir;
	private ZoomButton zoomiki=null;
	private AdView adView;
	private FrameLayout adContainerView;
	private InterstitialAd mInterstitialAd;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.all_class);
		dbHelper = new DatabaseHelper(this);
		try {
			// createDataBase runs before openDataBase; an IOException from either is only printed
			// and the query still runs.
			dbHelper.createDataBase();
			dbHelper.openDataBase();
		} catch (IOException e) {
			e.printStackTrace();
		}
		mInterstitialAd = new InterstitialAd(this);
		mInterstitialAd.setAdUnitId("YOUR_INTERSTITIAL_AD_UNIT_ID");
		AdRequest adRequest = new AdRequest.Builder().build();
		mInterstitialAd.loadAd(adRequest);
Button arti= findViewById(R.id.arti);
Button sifirla= findViewById(R.id.sifirla);
ImageButton onceki= findViewById(R.id.onceki); 
ImageButton btnKaydet= findViewById(R.id.btnKaydet); 
ImageButton sonraki= findViewById(R.id.sonraki); 
ImageButton AnaGit= findViewById(R.id.btnAna); 
sayacyaz=findViewById(R.id.sayac);
arapc=findViewById(R.id.arap);
turkc=findViewById(R.id.turkce);
aciklam=findViewById(R.id.aciklama);
meali=findViewById(R.id.meal);
turk=findViewById(R.id.turk);

        // The launching intent must carry extras with an int "zikirid". A missing key reads as
        // 0, which matches no row.
        Bundle b = this.getIntent().getExtras();
        zikirid=b.getInt("zikirid");
        sira=String.valueOf(zikirid);
        // Only entry 1 hides Previous and only entry 10 hides Next.
        if(zikirid==1) {onceki.setVisibility(View.INVISIBLE);}
        else if(zikirid ==10){sonraki.setVisibility(View.INVISIBLE);}

        SQLiteDatabase db = dbHelper.getReadableDatabase();
		// The projection is one comma-joined string used as the SELECT list, and the row is picked
		// by HAVING pk=N after grouping on pk, e.g. HAVING pk=3 for zikirid 3. Column gunluk
		// carries the stored count, read as text.
		Cursor c = db.query("Zikir", new String[] { "pk,isim,arapca,latin,meal,gunluk" }, "pk", null, "pk", "pk="+sira,
				null, null);
				// If no row matches, the counter view keeps its layout text and both sizes stay 0,
				// so the zoom buttons then step from 0.
				if (!(c.getCount() == 0)) {
					while (c.moveToNext()) {
						int index = c.getColumnIndex("pk");
						c.getString(index);

						index = c.getColumnIndex("arapca");
						String arapca = c.getString(index);
						index = c.getColumnIndex("isim");
						String isim = c.getString(index);
						index = c.getColumnIndex("latin");
						String latin = c.getString(index);
						index = c.getColumnIndex("meal");
						String turkce = c.getString(index);
						index = c.getColumnIndex("gunluk");
						String gunluk = c.getString(index);
						turk.setText(isim);
						// The stored count goes to the screen as is; the plus handler later parses
						// this text, so the view doubles as the source of the value.
						sayacyaz.setText(gunluk);
						arapc.setText(arapca);
						turkc.setText(latin);
						meali.setText(turkce);
						Typeface font = Typeface.createFromAsset(getAssets(),
								"fonts/ShaikhHamdullahMushaf.ttf");
						arapc.setTypeface(font);

                        // Starting sizes in sp: 34 for Arabic, 20 for the other four views
                        // including the counter.
                        size=34;
                        size_iki=20;
                        arapc.setTextSize(size);
                        turk.setTextSize(size_iki);
                        sayacyaz.setTextSize(size_iki);
                        meali.setTextSize(size_iki);
                        turkc.setTextSize(size_iki);
					}
				}
				c.close();
				db.close();

				zoombir=findViewById(R.id.zoomButton1);
				// Adds 2 sp to both sizes, e.g. 34 and 20 become 36 and 22, and reapplies them to
				// all five views, counter included.
				zoombir.setOnClickListener(new View.OnClickListener() {
					
					@Override
					public void onClick(View v) {
						size+=2;
						size_iki+=2;
                        arapc.setTextSize(size);
                        turk.setTextSize(size_iki);
                        sayacyaz.setTextSize(size_iki);
                        meali.setTextSize(size_iki);
                        turkc.setTextSize(size_iki);
					}
				});
                zoomiki=findViewById(R.id.zoomButton2);
                // Takes 2 sp off both sizes, e.g. 20 becomes 18, and reapplies them to the same
                // five views.
                zoomiki.setOnClickListener(new View.OnClickListener() {
                    
                    @Override
                    public void onClick(View v) {
                        size-=2;
                        size_iki-=2;
                        arapc.setTextSize(size);
                        turk.setTextSize(size_iki);
                        sayacyaz.setTextSize(size_iki);
                        meali.setTextSize(size_iki);
                        turkc.setTextSize(size_iki);
                    }
                });
				/**
                 * BUTONLARIN FONKSIYONLARI BASLIYOR
                 */
				arti.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View arg0) {
				        // Each plus tap vibrates for 120 ms, which needs the vibrate permission,
				        // then raises the shown count by one and writes it to the row at once, so
				        // no separate save step is needed.
				        Vibrator v = (Vibrator)    getSystemService(Context.VIBRATOR_SERVICE);
				        v.vibrate(120);
				        if (arg0 == arti){
				         // The count is parsed from the screen, e.g. "7" becomes 8. Empty or
				         // non-numeric text, such as the empty text of a page with no row, counts as 0.
				         try {
				         sayac=Integer.valueOf(sayacyaz.getText().toString());
				         } catch (NumberFormatException e) {
				         sayac=0;
				         }
						// After parsing, the count is raised, shown and stored in that order;
						// Guncelle stores the text form, e.g. "8", in gunluk.
						sayac++;
						syc= Integer.toString(sayac);
						 sayacyaz.setText(syc);  
						 Guncelle(syc);
				        }

					}
				});
				
				sifirla.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View arg0) {
				        // Reset also vibrates for 120 ms, then shows 0 and writes "0" to gunluk
				        // for this row, replacing the stored count.
				        Vibrator v = (Vibrator)    getSystemService(Context.VIBRATOR_SERVICE);
				        v.vibrate(120);
					
						     sayac= 0;
						     syc= Integer.toString(sayac);
						    sayacyaz.setText(syc);
						    Guncelle(syc);
					}
				});
				
				// Rewrites the last count set by plus or reset in this instance; since those
				// handlers already store each change, this writes the same value again.
				btnKaydet.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View arg0) {
					     // Nothing changed yet; keep the stored count
					     if (syc != null) {
					     Guncelle(syc);
					     }
					
					}
				});
				/**
                 * BUTONLARIN FONKSIYONLARI BITIYOR
                 */
				
				
				
				/**
                 * ALT BUTONLARIN FONKSIYONLARI BASLIYOR (ONCEKI SONRAKI ANASAYFA)
                 */

				onceki.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View arg0) {
                        // The field changes before the intent is built, so the extra and the ad
                        // check both use the destination number; finishing after startActivity
                        // keeps paging from stacking instances.
                        zikirid--;
						Intent i = new Intent(getApplicationContext(), icerikf.class);
                        i.putExtra("zikirid", zikirid);
						startActivity(i);
						// Among entries 1 to 10 only 8 is a multiple of 8, so moving 7 to 8 or 9
						// to 8 is the case that can show the interstitial, and only once it has
						// loaded.
						if (zikirid % 8 == 0 && mInterstitialAd.isLoaded()) {
						  mInterstitialAd.show();
						}
						finish();

					}
				});

				// Moves one entry forward the same way; Next is hidden on entry 10.
				sonraki.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View arg0) {
						zikirid++;
                        Intent i = new Intent(getApplicationContext(), icerikf.class);
                        i.putExtra("zikirid", zikirid);
						startActivity(i);
						if (zikirid % 8 == 0 && mInterstitialAd.isLoaded()) {
						  mInterstitialAd.show();
						}
						finish();

					}
				});

				AnaGit.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View arg0) {
						// Opens the main screen and finishes this page, so Back from there does
						// not come back here.
						Intent myIntent = new Intent(icerikf.this, activity.class);
						startActivity(myIntent);
						finish();

					}
				});
				/**
                 * ALT BUTONLARIN FONKSIYONLARI BITIYOR  (ONCEKI SONRAKI ANASAYFA)
                 */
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
				// loadBanner needs adView already created and attached to the reklam container.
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
				 * Width in dp is pixels divided by density, truncated, e.g. 720 px at density 2.0
				 * gives 360 dp, and the anchored adaptive banner is sized for that width in the
				 * current orientation.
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
	 * Writes the count text into gunluk of the Zikir row whose pk equals sira, bound as a ?
	 * argument; if no row has that pk the update changes nothing. The database taken from dbHelper
	 * is closed right after the single update.
	 */
	private void Guncelle(String sayac) {

                    SQLiteDatabase db = dbHelper.getWritableDatabase();
                    ContentValues values = new ContentValues();
                    values.put("gunluk", sayac);
                    String selection = "pk=?";
                    String[] selectionArgs = {String.valueOf(sira)};

                    db.update("Zikir", values, selection, selectionArgs);

                    db.close();

	}
				
				 @Override    
				    public boolean onKeyDown(int keyCode, KeyEvent event) {
				 
				
				        return super.onKeyDown(keyCode, event);
				    }




}
