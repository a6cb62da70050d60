// Stand-in for the ads SDK's interstitial: the ad service is not rebuilt here. With no ad network it
// never reports loaded, so the screens never reach show().
package com.google.android.gms.ads;

import android.content.Context;

public class InterstitialAd {

	public InterstitialAd(Context context) {
	}

	public void setAdUnitId(String adUnitId) {
	}

	public void loadAd(AdRequest adRequest) {
	}

	public boolean isLoaded() {
		return false;
	}

	public void show() {
	}
}
