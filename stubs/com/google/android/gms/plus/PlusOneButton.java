/* Stand-in for the Google+ +1 button (sign-in services are not rebuilt here): an empty View that logs its calls. */
package com.google.android.gms.plus;

import android.content.Context;
import android.util.AttributeSet;
import android.util.Log;
import android.view.View;

/**
 * The real PlusOneButton is a FrameLayout, not a plain View.
 */
public class PlusOneButton extends View {

	public PlusOneButton(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public void initialize(String url, int requestCode) {
		Log.i("PlusOneButton", "initialize " + url + " " + requestCode);
	}
}
