// Stand-in for AppCompat's ActionBar: wraps the framework ActionBar.
package androidx.appcompat.app;

public class ActionBar {

    public final android.app.ActionBar bar;

    public ActionBar(android.app.ActionBar bar) {
        this.bar = bar;
    }

    public void setDisplayHomeAsUpEnabled(boolean enabled) {
        bar.setDisplayHomeAsUpEnabled(enabled);
    }
}
