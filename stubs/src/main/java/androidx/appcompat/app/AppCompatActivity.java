// Stand-in for AppCompat's AppCompatActivity: the framework Activity and its ActionBar.
package androidx.appcompat.app;

import android.app.Activity;

import androidx.appcompat.widget.Toolbar;

public class AppCompatActivity extends Activity {

    public void setSupportActionBar(Toolbar toolbar) {
        setActionBar(toolbar);
    }

    // the action bar, or null when the theme has none
    public ActionBar getSupportActionBar() {
        android.app.ActionBar bar = getActionBar();
        // Makes a new wrapper on each call, whereas AppCompat reuses one.
        return bar == null ? null : new ActionBar(bar);
    }
}
