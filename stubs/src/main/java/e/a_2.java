// Stand-in for AppCompat's ActionBar: wraps the framework ActionBar.
package e;

import android.app.ActionBar;

public class a_2 {

    public final ActionBar bar;

    public a_2(ActionBar bar) {
        this.bar = bar;
    }

    // shows the up arrow
    public void m(boolean enabled) {
        bar.setDisplayHomeAsUpEnabled(enabled);
    }
}
