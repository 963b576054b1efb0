/*
 * Shows a screen of category buttons: it reads the "type" extra, creates one ImageButton per name
 * in a resource array with normal and pressed images looked up by name, and tags each button with
 * its index. A background thread then posts the button indexes at intervals to a main-thread
 * Handler, which makes each button visible with a slide-in animation. A click opens the stickers
 * list screen with values read from parallel arrays at the button's tag index. createButtons must
 * run before setupCategories and before the animation thread starts, because both use imageButtons
 * and buttonCount.
 */
package topapps.fb.chat.stickers;

import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.StateListDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v7.app.ActionBar;
import android.support.v7.app.ActionBarActivity;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.applovin.sdk.AppLovinSdk;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

public class FacebookStickersStickersScreen extends ActionBarActivity implements View.OnClickListener {

	ImageButton[] imageButtons;
	String[] categoryNames;
	int[] stickerCounts, stickerCountsOnServer;
	/**
	 * Static, so it is shared by every instance of this screen. createButtons sets it, and
	 * animationRunner reads it from another thread.
	 */
	public static int buttonCount;
	RelativeLayout adLayout;
	String type;

	/**
	 * The no-argument Handler binds to the looper of the thread that builds the activity, which is
	 * the main thread, so handleMessage can touch views.
	 */
	Handler messageHandler = new Handler() {
		@Override
		public final void handleMessage(Message msg) {
			// msg.obj carries the index as a string, e.g. "3", which is parsed back to 3.
			int n = Integer.valueOf(String.valueOf(msg.obj));
			try {
				// even buttons slide in from the right, odd ones from the left
				if (n % 2 == 0) {
					Animation rightAnim = AnimationUtils.loadAnimation(FacebookStickersStickersScreen.this, R.anim.btn_fromright);
					imageButtons[n].setAnimation(rightAnim);
					imageButtons[n].setVisibility(View.VISIBLE);
					imageButtons[n].startAnimation(rightAnim);
				} else {
					Animation leftAnim = AnimationUtils.loadAnimation(FacebookStickersStickersScreen.this, R.anim.btn_fromleft);
					imageButtons[n].setAnimation(leftAnim);
					imageButtons[n].setVisibility(View.VISIBLE);
					imageButtons[n].startAnimation(leftAnim);
				}
			} catch (Exception e) {
				// An index outside the array or any other error is only printed, and that button
				// stays invisible.
				e.printStackTrace();
			}
		}
	};

	Runnable animationRunner = new Runnable() {

		@Override
		public final void run() {
			try {
				// Sends indexes 0 to buttonCount-1 about 200 ms apart, so with 6 buttons the last
				// one starts roughly a second after the first. Sleeping on this separate thread
				// keeps the UI responsive.
				for (int n = 0; n < buttonCount; n++) {
					Message msg = messageHandler.obtainMessage(1, "" + n);
					messageHandler.sendMessage(msg);
					Thread.sleep(200);
				}
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
	};
	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// Fills the options menu from the stickers_sc menu resource.
		final MenuInflater inflater = new MenuInflater(getApplication());
		inflater.inflate(R.menu.stickers_sc, menu);
		return super.onCreateOptionsMenu(menu);
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {

		switch (item.getItemId()) {
		// The up button finishes this screen and returns to whatever activity is below it.
		case android.R.id.home:
			
			finish();
			return true;

		}
		return (super.onOptionsItemSelected(item));
	}

	@Override
	public final Intent getSupportParentActivityIntent() {
		return super.getSupportParentActivityIntent();
	}

	@Override
	public boolean onPreparePanel(int featureId, View view, Menu menu) {
		return super.onPreparePanel(featureId, view, menu);
	}
	private AdView adView;

	public final void i() {
	}

	@Override
	protected void onResume() {
		super.onResume();
		// adView is assigned in onCreate, which always runs before onResume.
		adView.resume();
		super.onResume();

	}

	@Override
	public void onConfigurationChanged(Configuration newConfig) {
		super.onConfigurationChanged(newConfig);
	}

	public final void f() {
	}

	@Override
	public final boolean supportShouldUpRecreateTask(Intent intent) {
		return super.supportShouldUpRecreateTask(intent);
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The layout must contain adView, buttons_container and sticker_screen_adlayout, which are
		// looked up by id below.
		setContentView(R.layout.appdriftors_stickers_sreen);
		adView = this.findViewById(R.id.adView);




		// Initiate a generic request to load it with an ad
		adView.loadAd(new AdRequest.Builder().build());



		AppLovinSdk.initializeSdk(this);

		ActionBar actionbar = super.getSupportActionBar();
		actionbar.setDisplayHomeAsUpEnabled(true);
		actionbar.setTitle(getString(R.string.app_name));


		actionbar.setBackgroundDrawable(new ColorDrawable(0xFF000));
		actionbar.setTitle(getString(R.string.cat_name));
		actionbar.setDisplayShowTitleEnabled(true);

		// "stickers" selects the sticker arrays in createButtons and setupCategories, and any
		// other value selects the card arrays there.
		type = getIntent().getStringExtra("type");

		createButtons(type);
		setupCategories(type);

		// Started only after every button exists; each button stays invisible until its index
		// message arrives.
		new Thread(animationRunner).start();
		adView.loadAd(new AdRequest.Builder().build());

	}

	private void setupCategories(String type) {




		// categoryNames and stickerCounts are indexed by button tag in onClick, so each array
		// needs at least buttonCount entries.
		if (type.equals("stickers")) {
			categoryNames = getResources().getStringArray(R.array.Stickers_categories);
			stickerCounts = getResources().getIntArray(R.array.no_of_stickers);


			for (int m = 0; m < buttonCount; m++) {
				// The tag is a boxed Integer index that onClick turns back into an int through
				// toString.
				imageButtons[m].setTag(m);
			}
		} else {
			categoryNames = getResources().getStringArray(R.array.cards_image_prefixs);
			stickerCounts = getResources().getIntArray(R.array.cards_image_numbers);
			for (int m = 0; m < buttonCount; m++) {
				imageButtons[m].setTag(m);
			}
		}
	}

	@Override
	protected void onStop() {
		super.onStop();

	}

	@Override
	public final ActionBar getSupportActionBar() {
		return super.getSupportActionBar();
	}

	@Override
	public View onCreatePanelView(int featureId) {
		return super.onCreatePanelView(featureId);
	}

	@Override
	public final boolean onSupportNavigateUp() {
		return super.onSupportNavigateUp();
	}

	@Override
	public void setContentView(int layoutResID) {
		super.setContentView(layoutResID);
	}

	@Override
	public final void supportNavigateUpTo(Intent intent) {
		super.supportNavigateUpTo(intent);
	}

	/**
	 * Based on number of categories create ImageButtons  
	 * by choosing background images for states
	 */
	private void createButtons(String type) {
		String[] categories_layout_button_names;

		if (type.equals("stickers")) {
			categories_layout_button_names = getResources().getStringArray(R.array.Stickers_categories_layoutbutton_names);
			// Server counts are loaded only for stickers; onClick reads them only outside its
			// "cards" branch.
			stickerCountsOnServer = getResources().getIntArray(R.array.Final_no_of_stickers_onServer);
		} else {
			categories_layout_button_names = getResources().getStringArray(R.array.Cards_categories_layoutbutton_names);
		}
		// The number of buttons equals the number of layout button names, e.g. 8 names give 8
		// buttons.
		buttonCount = categories_layout_button_names.length;
		imageButtons = new ImageButton[buttonCount];
		LinearLayout buttonsContainer=findViewById(R.id.buttons_container);
		for (int i = 0; i < buttonCount; i++) {

			imageButtons[i] = new ImageButton(this);
			// Kept invisible until the animation handler reveals it.
			imageButtons[i].setVisibility(View.INVISIBLE);
			imageButtons[i].setOnClickListener(this);
			imageButtons[i].setBackgroundResource(android.R.color.transparent);			

			String buttonName = categories_layout_button_names[i];
			// A button name "x" needs drawables named "x_normal" and "x_hover" in this package.
			int normalImageResID = getResources().getIdentifier(buttonName + "_normal", "drawable", getPackageName());
			int hoverImageResID = getResources().getIdentifier(buttonName + "_hover", "drawable", getPackageName());

			Drawable normalImg = getResources().getDrawable(normalImageResID).mutate();
			Drawable hoverImg = getResources().getDrawable(hoverImageResID).mutate();

			StateListDrawable states = new StateListDrawable();

			// StateListDrawable uses the first state that matches, and a pressed button is also
			// enabled, so the pressed entry must come first or the hover image would never show.
			states.addState(new int[]{android.R.attr.state_pressed}, hoverImg);
			states.addState(new int[]{android.R.attr.state_enabled}, normalImg);

			imageButtons[i].setImageDrawable(states);
			buttonsContainer.addView(imageButtons[i]);
		}
		adLayout = findViewById(R.id.sticker_screen_adlayout);
	}	

	@Override
	public MenuInflater getMenuInflater() {
		return super.getMenuInflater();
	}

	@Override
	public void onBackPressed() {
		super.onBackPressed();
	}

	public final void g() {
	}

	@Override
	public void setContentView(View view) {
		super.setContentView(view);
	}

	/* 
	 * Launching stickers list screen for categories
	 */

	@Override
	public void onClick(View view) {
		Intent intent = new Intent(this, FacebookStickersStickersList.class);

		if (type.equals("cards")) {
			intent.putExtra("type", "cards");

		} else {

			intent.putExtra("type", "stickers");
			// The server count is sent as a string, e.g. 40 becomes "40".
			intent.putExtra("number_onserver", stickerCountsOnServer[Integer.valueOf(view.getTag().toString())]+"");


		}
		// The category name and local count come from the arrays at the clicked button's tag
		// index, and the count is passed as a string.
		intent.putExtra("category", categoryNames[Integer.valueOf(view.getTag().toString())]);
		intent.putExtra("number", stickerCounts[Integer.valueOf(view.getTag().toString())]+"");


		startActivity(intent);
	}


}
