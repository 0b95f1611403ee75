// Stand-in for AppCompat's SearchView: the framework SearchView with the app's query listener.
package androidx.appcompat.widget;

import android.content.Context;
import android.util.AttributeSet;

public class SearchView extends android.widget.SearchView {

    // query listener: j(text) on each change, m() on submit
    public interface m_2 {
        void j(String newText);

        void m();
    }

    public SearchView(Context context) {
        super(context);
    }

    public SearchView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setOnQueryTextListener(m_2 listener) {
        setOnQueryTextListener(new OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String query) {
                listener.m();
                return true;
            }

            @Override
            public boolean onQueryTextChange(String newText) {
                listener.j(newText);
                return true;
            }
        });
    }
}
