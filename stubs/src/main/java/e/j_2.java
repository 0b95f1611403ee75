// Stand-in for AppCompat's AppCompatActivity: the framework Activity and its ActionBar.
package e;

import android.app.ActionBar;
import android.app.Activity;

import androidx.appcompat.widget.Toolbar;

public class j_2 extends Activity {

    public void setSupportActionBar(Toolbar toolbar) {
        setActionBar(toolbar);
    }

    // the action bar, or null when the theme has none
    public a_2 w() {
        ActionBar bar = getActionBar();
        return bar == null ? null : new a_2(bar);
    }
}
