/* Stand-in for the support library's ActionBar: hands on to the framework's action bar. */
package android.support.v7.app;

import android.graphics.drawable.Drawable;

public class ActionBar {

	private final android.app.ActionBar bar;

	ActionBar(android.app.ActionBar bar) {
		this.bar = bar;
	}

	/** Shows home as up. */
	public void a(boolean homeAsUp) {
		bar.setDisplayHomeAsUpEnabled(homeAsUp);
	}

	public void a(CharSequence title) {
		bar.setTitle(title);
	}

	public void a(Drawable background) {
		bar.setBackgroundDrawable(background);
	}

	/** Shows the title. */
	public void b(boolean showTitle) {
		bar.setDisplayShowTitleEnabled(showTitle);
	}
}
