/*
 * Stand-in for the MobileCore ad SDK (ad services are not rebuilt here): logs its calls, and reports
 * each unit that init asked for as ready to the listener set after it.
 */
package com.ironsource.mobilcore;

import android.app.Activity;
import android.util.Log;

import java.util.EnumSet;

public class MobileCore {

	public enum LOG_TYPE {
		PRODUCTION
	}

	public enum AD_UNITS {
		ALL_UNITS, STICKEEZ
	}

	private static EnumSet<AD_UNITS> initializedUnits = EnumSet.noneOf(AD_UNITS.class);

	public static void init(Activity activity, String devHashId, LOG_TYPE logType, AD_UNITS unit) {
		Log.i("MobileCore", "init " + devHashId + " " + unit);
		initializedUnits = unit == AD_UNITS.ALL_UNITS ? EnumSet.complementOf(EnumSet.of(unit)) : EnumSet.of(unit);
	}

	public static void showInterstitial(Activity activity, Object callback) {
		Log.i("MobileCore", "showInterstitial");
	}

	public static void setAdUnitEventListener(AdUnitEventListener listener) {
		// Reports readiness at once, inside this call, for every unit init named; the real SDK
		// reports when units finish loading.
		for (AD_UNITS unit : initializedUnits) {
			listener.onAdUnitEvent(unit, AdUnitEventListener.EVENT_TYPE.AD_UNIT_READY);
		}
	}

	public static void showStickee(Activity activity) {
		Log.i("MobileCore", "showStickee");
	}
}
