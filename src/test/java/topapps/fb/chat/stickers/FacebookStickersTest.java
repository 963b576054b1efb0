/*
 * Drives the app's screens under Robolectric and checks both their views and the intents they
 * start. The ad and +1 classes on the test classpath log each call instead of serving anything, so
 * ad behaviour is checked by matching "tag message" lines read from ShadowLog. Home-screen tests
 * start the real launcher activity and click its root children by position, while category and
 * list tests build their screens directly from hand-made intents. The interstitial choice outlives
 * an activity instance, so repeated launches inside one test see the earlier ones.
 */
package topapps.fb.chat.stickers;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.StateListDrawable;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class FacebookStickersTest {

	/**
	 * Store page URL that the home screen must hand to the +1 button and append to the share text.
	 */
	private static final String STORE = "https://play.google.com/store/apps/details?id=topapps.fb.chat.stickers";

	/** Starts the launcher that the manifest names. */
	private FacebookStickersHomeScreen launch() throws Exception {
		// Resolves the launcher from the manifest instead of naming the class, so the cast below
		// throws ClassCastException if the launcher is ever a different activity; setup() takes
		// the activity through create, start and resume before returning it.
		Intent launcher = RuntimeEnvironment.getApplication().getPackageManager()
				.getLaunchIntentForPackage("topapps.fb.chat.stickers");
		Class<? extends Activity> screen = Class.forName(launcher.getComponent().getClassName()).asSubclass(Activity.class);
		return (FacebookStickersHomeScreen) Robolectric.buildActivity(screen, launcher).setup().get();
	}

	/**
	 * Flattens the captured log into "tag message" strings, the shape the ad classes' Log.i calls
	 * produce, e.g. tag AdView with msg loadAd gives "AdView loadAd"; it returns every entry since
	 * the last ShadowLog.clear(), so earlier launches stay visible.
	 */
	private List<String> log() {
		List<String> lines = new ArrayList<>();
		for (ShadowLog.LogItem item : ShadowLog.getLogs()) {
			lines.add(item.tag + " " + item.msg);
		}
		return lines;
	}

	private Intent clickHomeButton(int index) throws Exception {
		FacebookStickersHomeScreen home = launch();
		// The content frame's first child is the home layout root, and index picks a direct child
		// of it, so reordering the home layout breaks these positions.
		ViewGroup root = (ViewGroup) ((ViewGroup) home.findViewById(android.R.id.content)).getChildAt(0);
		// performClick returns true only when a click listener is attached, so this also asserts
		// that the button is wired.
		assertTrue(root.getChildAt(index).performClick());
		// Gives null if the click started nothing.
		return shadowOf(home).getNextStartedActivity();
	}

	@Test
	public void launchSetsUpAdsAndAlternatesInterstitials() throws Exception {
		// From Android 7 on, an app that targets it can't open its preferences world-writable.
		RuntimeEnvironment.getApplication().getApplicationInfo().targetSdkVersion = 24;
		// First launch: MobileCore and AppLovin are both initialised, AppLovin shows the
		// interstitial and MobileCore only the stickee.
		launch();
		List<String> log = log();
		assertTrue(log.contains("MobileCore init DEV_HASH_PLACEHOLDER ALL_UNITS"));
		assertTrue(log.contains("AppLovinSdk initializeSdk"));
		assertTrue(log.contains("AppLovinInterstitialAd show"));
		assertFalse(log.contains("MobileCore showInterstitial"));
		assertTrue(log.contains("MobileCore showStickee"));
		assertTrue(log.contains("AdView loadAd"));
		assertTrue(log.contains("InterstitialAd loadAd INTERSTITIAL_UNIT_PLACEHOLDER"));
		assertTrue(log.contains("AdView resume"));
		// The +1 button must get the store URL with request code 0.
		assertTrue(log.contains("PlusOneButton initialize " + STORE + " 0"));

		// Clearing here lets the next assertions see only the second launch's lines.
		ShadowLog.clear();
		launch();
		// The second launch switches to the MobileCore interstitial; the third, logged without
		// another clear, shows AppLovin again, so the choice alternates across separate activity
		// instances.
		assertTrue(log().contains("MobileCore showInterstitial"));
		assertFalse(log().contains("AppLovinInterstitialAd show"));
		launch();
		assertTrue(log().contains("AppLovinInterstitialAd show"));
	}

	@Test
	public void tapOpensCategoriesInStickerMode() throws Exception {
		// Child 2 of the home root opens the category screen in sticker mode.
		Intent next = clickHomeButton(2);
		assertEquals(FacebookStickersStickersScreen.class.getName(), next.getComponent().getClassName());
		assertEquals("stickers", next.getStringExtra("type"));
	}

	@Test
	public void shareOffersChooserWithStoreLink() throws Exception {
		Intent chooser = clickHomeButton(3);
		assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
		Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
		assertEquals(Intent.ACTION_SEND, send.getAction());
		assertEquals("text/plain", send.getType());
		assertEquals("Stickers For Facebook on my mobile", send.getStringExtra(Intent.EXTRA_SUBJECT));
		// Only the tail of the body is fixed: a blank line, then the store URL.
		assertTrue(send.getStringExtra(Intent.EXTRA_TEXT).endsWith("\n\n" + STORE));
	}

	@Test
	public void moreAppsOpensMarketSearch() throws Exception {
		// Child 4 searches the market by publisher.
		Intent view = clickHomeButton(4);
		assertEquals(Intent.ACTION_VIEW, view.getAction());
		assertEquals("market://search?q=pub:Example Studio", view.getDataString());
	}

	@Test
	public void firstBackShowsInterstitialSecondFinishes() throws Exception {
		FacebookStickersHomeScreen home = launch();
		// The first back press shows the Google interstitial loaded at launch instead of leaving;
		// only the second press finishes.
		home.onBackPressed();
		assertTrue(log().contains("InterstitialAd show INTERSTITIAL_UNIT_PLACEHOLDER"));
		assertFalse(home.isFinishing());
		home.onBackPressed();
		assertTrue(home.isFinishing());
	}

	private ActivityController<FacebookStickersStickersScreen> categories(String type) {
		// Builds the category screen straight from an intent with the given type, without going
		// through home.
		Intent intent = new Intent(RuntimeEnvironment.getApplication(), FacebookStickersStickersScreen.class).putExtra("type", type);
		return Robolectric.buildActivity(FacebookStickersStickersScreen.class, intent).setup();
	}

	private ImageButton[] revealedButtons(Activity screen) throws Exception {
		// Assumes a non-empty container holding only ImageButtons: with no children the index
		// buttons.length - 1 is -1 and throws, and any other child type fails the cast.
		LinearLayout container = screen.findViewById(R.id.buttons_container);
		ImageButton[] buttons = new ImageButton[container.getChildCount()];
		for (int i = 0; i < buttons.length; i++) {
			buttons[i] = (ImageButton) container.getChildAt(i);
		}
		// The buttons become visible some time after setup, so this polls the last one up to 50
		// times, sleeping 50 ms and then running pending main-looper tasks, about 2.5 s at most;
		// it returns even if still hidden and leaves the visibility check to callers.
		for (int tries = 0; tries < 50 && buttons[buttons.length - 1].getVisibility() != ImageButton.VISIBLE; tries++) {
			Thread.sleep(50);
			shadowOf(Looper.getMainLooper()).idle();
		}
		return buttons;
	}

	@Test
	public void categoryScreenBuildsRevealsAndFinishesInBothModes() throws Exception {
		// Both modes must give the same screen: title Categories and two buttons, each with a
		// two-state drawable.
		for (String type : new String[] {"stickers", "cards"}) {
			FacebookStickersStickersScreen screen = categories(type).get();
			assertEquals("Categories", screen.getSupportActionBar().getTitle());
			ImageButton[] buttons = revealedButtons(screen);
			assertEquals(2, buttons.length);
			for (ImageButton button : buttons) {
				assertEquals(ImageButton.VISIBLE, button.getVisibility());
				StateListDrawable states = (StateListDrawable) button.getDrawable();
				assertEquals(2, states.getStateCount());
				// Selecting pressed and then enabled must change the current drawable, which shows
				// that the two states hold different images.
				states.setState(new int[] {android.R.attr.state_pressed});
				Object pressed = states.getCurrent();
				states.setState(new int[] {android.R.attr.state_enabled});
				assertNotSame(pressed, states.getCurrent());
			}
			assertTrue(shadowOf(screen).getOptionsMenu() != null);
			// The up arrow, android.R.id.home, must finish the screen.
			assertTrue(shadowOf(screen).clickMenuItem(android.R.id.home));
			assertTrue(screen.isFinishing());
		}
	}

	@Test
	public void tappingCategoryOpensListWithItsCounts() throws Exception {
		FacebookStickersStickersScreen stickers = categories("stickers").get();
		// In sticker mode button 1 is animal, whose extras carry both number and number_onserver,
		// each "2".
		revealedButtons(stickers)[1].performClick();
		Intent list = shadowOf(stickers).getNextStartedActivity();
		assertEquals(FacebookStickersStickersList.class.getName(), list.getComponent().getClassName());
		assertEquals("stickers", list.getStringExtra("type"));
		assertEquals("animal", list.getStringExtra("category"));
		assertEquals("2", list.getStringExtra("number"));
		assertEquals("2", list.getStringExtra("number_onserver"));

		FacebookStickersStickersScreen cards = categories("cards").get();
		// In card mode button 0 is birthday, which has a count but no number_onserver extra.
		revealedButtons(cards)[0].performClick();
		list = shadowOf(cards).getNextStartedActivity();
		assertEquals("cards", list.getStringExtra("type"));
		assertEquals("birthday", list.getStringExtra("category"));
		assertEquals("2", list.getStringExtra("number"));
		assertFalse(list.hasExtra("number_onserver"));
	}

	@Test
	public void listShowsTheCategoryImages() {
		// The drawables smiley1 to smiley3 must exist, since the list looks them up by name.
		Intent intent = new Intent(RuntimeEnvironment.getApplication(), FacebookStickersStickersList.class)
				.putExtra("category", "smiley").putExtra("number", "3");
		FacebookStickersStickersList list = Robolectric.buildActivity(FacebookStickersStickersList.class, intent).setup().get();
		assertEquals("smiley", list.getTitle());
		// Content frame, then ScrollView, then the LinearLayout of images.
		ViewGroup images = (ViewGroup) ((ViewGroup) ((ViewGroup) list.findViewById(android.R.id.content)).getChildAt(0)).getChildAt(0);
		assertEquals(3, images.getChildCount());
		for (int i = 0; i < 3; i++) {
			assertNotNull(((ImageView) images.getChildAt(i)).getDrawable());
		}
	}
}
