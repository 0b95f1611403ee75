// Stand-in for Material's NavigationView: a vertical list of the app:headerLayout view and a row per app:menu item.
package com.google.android.material.navigation;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.PopupMenu;
import android.widget.TextView;

public class NavigationView extends LinearLayout {

    public interface OnNavigationItemSelectedListener {
        /**
         * This returns nothing, unlike Material, where returning true marks the item as checked;
         * this stub never checks items.
         */
        void onNavigationItemSelected(MenuItem item);
    }

    private static final String APP = "http://schemas.android.com/apk/res-auto";
    private View header;
    private OnNavigationItemSelectedListener listener;

    public NavigationView(Context context) {
        this(context, null);
    }

    public NavigationView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        setBackgroundColor(Color.WHITE);
        if (attrs == null) return;
        int headerRes = attrs.getAttributeResourceValue(APP, "headerLayout", 0);
        if (headerRes != 0) {
            header = LayoutInflater.from(context).inflate(headerRes, this, false);
            addView(header);
        }
        int menuRes = attrs.getAttributeResourceValue(APP, "menu", 0);
        if (menuRes != 0) {
            Menu menu = new PopupMenu(context, this).getMenu();
            new MenuInflater(context).inflate(menuRes, menu);
            addRows(menu);
        }
    }

    // a row per visible item, titled; the row takes the item's id
    private void addRows(Menu menu) {
        // Rows are built once, so later menu changes never show, unlike Material, whose menu can
        // be changed at run time.
        for (int i = 0; i < menu.size(); i++) {
            MenuItem item = menu.getItem(i);
            if (!item.isVisible()) continue;
            TextView row = new TextView(getContext());
            row.setText(item.getTitle());
            row.setPadding(48, 32, 48, 32);
            addView(row);
            if (item.hasSubMenu()) {
                addRows(item.getSubMenu());
            } else {
                row.setId(item.getItemId());
                row.setOnClickListener(v -> {
                    if (listener != null) listener.onNavigationItemSelected(item);
                });
            }
        }
    }

    public View getHeaderView(int index) {
        return index == 0 ? header : null;
    }

    public void setNavigationItemSelectedListener(OnNavigationItemSelectedListener listener) {
        this.listener = listener;
    }
}
