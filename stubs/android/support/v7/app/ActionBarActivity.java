/* Stand-in for the support library's ActionBarActivity: hands on to the framework's Activity. */
package android.support.v7.app;

import android.app.Activity;
import android.content.Intent;

public class ActionBarActivity extends Activity {

	public ActionBar getSupportActionBar() {
		return new ActionBar(getActionBar());
	}

	public Intent getSupportParentActivityIntent() {
		return getParentActivityIntent();
	}

	public boolean supportShouldUpRecreateTask(Intent intent) {
		return shouldUpRecreateTask(intent);
	}

	public boolean onSupportNavigateUp() {
		return onNavigateUp();
	}

	public void supportNavigateUpTo(Intent intent) {
		navigateUpTo(intent);
	}

	public void i() {
	}

	public void f() {
	}

	public void g() {
	}
}
