/* Stand-in for the AppLovin SDK (ad services are not rebuilt here): logs its calls. */
package com.applovin.sdk;

import android.content.Context;
import android.util.Log;

public class AppLovinSdk {

	/**
	 * Sets nothing up, unlike AppLovin's real initialisation.
	 */
	public static void initializeSdk(Context context) {
		Log.i("AppLovinSdk", "initializeSdk");
	}
}
