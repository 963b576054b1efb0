/* Stand-in for the Google Mobile Ads request (ad services are not rebuilt here): it carries nothing. */
package com.google.android.gms.ads;

import android.util.Log;

public class AdRequest {

	public static class Builder {
		public AdRequest build() {
			// Unlike the real builder, this one logs and offers no options.
			Log.i("AdRequest", "build");
			return new AdRequest();
		}
	}
}
