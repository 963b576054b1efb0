/* Stand-in for the AppLovin interstitial (ad services are not rebuilt here): logs its calls. */
package com.applovin.adview;

import android.app.Activity;
import android.util.Log;

public class AppLovinInterstitialAd {

	/**
	 * Ignores the activity; the real AppLovin call displays an ad.
	 */
	public static void show(Activity activity) {
		Log.i("AppLovinInterstitialAd", "show");
	}
}
