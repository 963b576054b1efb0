/*
 * Builds in code a scrolling image column for the category and count in the launching intent,
 * titled with the category.
 */
package topapps.fb.chat.stickers;

import android.app.Activity;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;

/**
 * Sticker list screen. It shows the "number" images of the category that the category screen
 * passes, found by name as category + 1..number, the way createButtons finds its images.
 */
public class FacebookStickersStickersList extends Activity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		String category = getIntent().getStringExtra("category");
		// Counts are passed as strings.
		int number = Integer.valueOf(getIntent().getStringExtra("number"));
		setTitle(category);

		LinearLayout stickersContainer = new LinearLayout(this);
		stickersContainer.setOrientation(LinearLayout.VERTICAL);
		for (int i = 1; i <= number; i++) {
			ImageView sticker = new ImageView(this);
			// A name with no drawable, such as smiley4 when only three exist, resolves to 0 and
			// leaves a blank ImageView.
			sticker.setImageResource(getResources().getIdentifier(category + i, "drawable", getPackageName()));
			stickersContainer.addView(sticker);
		}
		// ScrollView takes only one child, hence the LinearLayout wrapper.
		ScrollView scrollView = new ScrollView(this);
		scrollView.addView(stickersContainer);
		setContentView(scrollView);
	}
}
