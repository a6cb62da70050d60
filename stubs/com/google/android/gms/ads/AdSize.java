// Stand-in for the ads SDK's AdSize: the ad service is not rebuilt here, so a size holds nothing.
package com.google.android.gms.ads;

import android.content.Context;

public class AdSize {

	public static AdSize getCurrentOrientationAnchoredAdaptiveBannerAdSize(Context context, int width) {
		return new AdSize();
	}
}
