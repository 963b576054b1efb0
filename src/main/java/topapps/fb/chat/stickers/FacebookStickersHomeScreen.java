/*
 * Sets up the app's home screen: onCreate lays out the view, starts the MobileCore and AppLovin ad
 * SDKs, shows one interstitial from either SDK, loads a banner, and preloads a Google interstitial
 * that is held for the first back press. A stored preference flag is flipped on every creation to
 * pick which SDK's interstitial is shown. The public methods that take a View use the signature
 * Android needs for click handlers declared in layout XML; they open a store search, a share
 * chooser, or the stickers screen. onResume relies on onCreate having already assigned adView and
 * plusOneButton.
 */
package topapps.fb.chat.stickers;

import android.app.Activity;
import android.app.PendingIntent;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.view.ActionMode;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.view.accessibility.AccessibilityEvent;

import com.applovin.adview.AppLovinInterstitialAd;
import com.applovin.sdk.AppLovinSdk;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.plus.PlusOneButton;
import com.ironsource.mobilcore.AdUnitEventListener;
import com.ironsource.mobilcore.MobileCore;

import java.io.FileDescriptor;
import java.io.PrintWriter;

public class FacebookStickersHomeScreen extends Activity {

	@Override
	protected void onResume() {
		super.onResume();
		super.onResume();
		// adView and plusOneButton are assigned in onCreate, which the activity lifecycle always
		// runs before onResume, so neither is null here.
		adView.resume(); 
		// Builds this app's store listing URL from its package name, e.g. package "a.b" gives
		// "...details?id=a.b", and gives it to the +1 button with request code 0.
		String url = "https://play.google.com/store/apps/details?id=" + getPackageName();
		plusOneButton.initialize(url, 0);
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		switch (item.getItemId()) {
		// The home (up) button only finishes this activity and does not navigate to a parent
		// screen.
		case android.R.id.home:
			finish();
			return true;
		}
		return (super.onOptionsItemSelected(item));
	}

	public void onMoreapps(View v) {
		Intent myWebLink = new Intent(Intent.ACTION_VIEW);
		// The market: scheme is handled by the device's store app and opens a publisher search
		// there.
		myWebLink.setData(Uri.parse("market://search?q=pub:Example Studio"));
		startActivity(myWebLink);
	}

	/**
	 * AdView object to request
	 */
	private AdView adView;
	@Override
	public void onCreate(Bundle savedInstanceState) {
		
		
		super.onCreate(savedInstanceState);
		setContentView(R.layout.appdriftors_home_screen);
		SharedPreferences sp = getSharedPreferences("my_pref", MODE_PRIVATE);
		Boolean b=sp.getBoolean("first", true);
		
			// Initializes MobileCore with the developer hash from resources and enables all ad
			// units; this must come before the showInterstitial and setAdUnitEventListener calls
			// below.
			MobileCore.init(this, getResources().getString(R.string.dev_hash_id), MobileCore.LOG_TYPE.PRODUCTION,MobileCore.AD_UNITS.ALL_UNITS);
		AppLovinSdk.initializeSdk(this);
		 SharedPreferences sharedPref = PreferenceManager.getDefaultSharedPreferences(this);
		 // alternate between the two interstitial networks on each launch
		 if(sharedPref.getBoolean("show", false))
		 {
			 // With nothing stored, the default false sends the first creation to the AppLovin
			 // branch, which stores true. The next creation reads true, stores false and shows
			 // MobileCore, and so on. commit() writes synchronously, so the flag is saved before
			 // the ad is requested.
			 SharedPreferences.Editor editor = sharedPref.edit();
			 editor.putBoolean("show", false);
			 editor.commit();
			 MobileCore.showInterstitial(this, null);
		 }
		 else
		 {SharedPreferences.Editor editor = sharedPref.edit();
		 editor.putBoolean("show", true);
		 editor.commit();
		 AppLovinInterstitialAd.show(this);

		 }

		 // Only a ready event for the STICKEEZ unit does anything, showing the stickee over this
		 // activity; every other unit and event is ignored.
		 MobileCore.setAdUnitEventListener(new AdUnitEventListener() {

			 @Override
			 public final void onAdUnitEvent(MobileCore.AD_UNITS adUnit, EVENT_TYPE eventType) {
				 switch (adUnit) {
				 case STICKEEZ:
					 if (EVENT_TYPE.AD_UNIT_READY == eventType) {
						 MobileCore.showStickee(FacebookStickersHomeScreen.this);
					 }
					 break;
				 default:
					 break;
				 }
			 }
		 }); 

		// The banner is loaded once here and only resumed afterwards in onResume.
		adView = this.findViewById(R.id.adView);


		// Initiate a generic request to load it with an ad
		adView.loadAd(new AdRequest.Builder().build());

		plusOneButton = findViewById(R.id.plus_one_button);
		// Loading the interstitial at creation gives it time to be ready by the first back press.
		interstitialAd = new InterstitialAd(this);
		interstitialAd.setAdUnitId(getResources().getString(R.string.interestial_id));
		interstitialAd.loadAd(new AdRequest.Builder().build());

	
	}

	@Override
	public PendingIntent createPendingResult(int requestCode, Intent data, int flags) {
		return super.createPendingResult(requestCode, data, flags);
	}

	@Override
	public boolean dispatchTouchEvent(MotionEvent ev) {
		return super.dispatchTouchEvent(ev);
	}

	@Override
	public String getCallingPackage() {
		return super.getCallingPackage();
	}

	@Override
	public LayoutInflater getLayoutInflater() {
		return super.getLayoutInflater();
	}

	@Override
	public Object getSystemService(String name) {
		return super.getSystemService(name);
	}

	@Override
	public boolean navigateUpTo(Intent upIntent) {
		return super.navigateUpTo(upIntent);
	}

	@Override
	public void onContextMenuClosed(Menu menu) {
		super.onContextMenuClosed(menu);
	}

	private InterstitialAd interstitialAd;
	/**
	 * Only ever incremented, so only the first back press in this activity's life can reach the
	 * interstitial.
	 */
	private int backPressCount;
	private PlusOneButton plusOneButton;
	@Override
	public void onBackPressed() {
		// Trace: the first press makes the count 1 and shows the interstitial if it is loaded, and
		// the screen stays open even when it is not; the second and later presses fall through to
		// super, which closes the activity.
		backPressCount++;
		if (backPressCount == 1) {
			if (interstitialAd.isLoaded())
				interstitialAd.show();
		} else
			super.onBackPressed();
	}

	public void shareapp(View v) {

		try {

			// Shares plain text containing this app's store URL, and createChooser lets the user
			// pick the target app.
			Intent i = new Intent(Intent.ACTION_SEND);
			i.setType("text/plain");

			String packname=getPackageName();


			String app = "I just discovered Stickers For Facebook with thousands of free Stickers! Its awesome! \n\nhttps://play.google.com/store/apps/details?id="+packname;
			i.putExtra(Intent.EXTRA_SUBJECT, "Stickers For Facebook on my mobile");
			i.putExtra(Intent.EXTRA_TEXT,app);
			startActivity(Intent.createChooser(i, "Share via"));
		} catch (ActivityNotFoundException e) {
			e.printStackTrace();
		} catch (Exception e) {
			e.printStackTrace();
		}		
	}

	@Override
	public void closeOptionsMenu() {
		super.closeOptionsMenu();
	}

	@Override
	public boolean dispatchKeyShortcutEvent(KeyEvent event) {
		return super.dispatchKeyShortcutEvent(event);
	}

	@Override
	public int getChangingConfigurations() {
		return super.getChangingConfigurations();
	}

	@Override
	public int getRequestedOrientation() {
		return super.getRequestedOrientation();
	}

	@Override
	public boolean isDestroyed() {
		return super.isDestroyed();
	}

	@Override
	public void onActionModeFinished(ActionMode mode) {
		super.onActionModeFinished(mode);
	}

	@Override
	public boolean onContextItemSelected(MenuItem item) {
		return super.onContextItemSelected(item);
	}

	@Override
	public View onCreatePanelView(int featureId) {
		return super.onCreatePanelView(featureId);
	}

	public void tap(View view)	
	{
		// The "type" extra "stickers" makes the category screen load the sticker resource arrays.
		Intent intent = new Intent(this, FacebookStickersStickersScreen.class);
		intent.putExtra("type", "stickers");
		startActivity(intent);



	}

	@Override
	public void closeContextMenu() {
		super.closeContextMenu();
	}

	@Override
	public boolean dispatchPopulateAccessibilityEvent(
			AccessibilityEvent event) {
		return super.dispatchPopulateAccessibilityEvent(event);
	}

	@Override
	public void finishActivityFromChild(Activity child, int requestCode) {
		super.finishActivityFromChild(child, requestCode);
	}

	@Override
	public void dump(String prefix, FileDescriptor fd, PrintWriter writer,
			String[] args) {
		super.dump(prefix, fd, writer, args);
	}

	@Override
	public void finishActivity(int requestCode) {
		super.finishActivity(requestCode);
	}

	public static int sessionCount=0;
}
