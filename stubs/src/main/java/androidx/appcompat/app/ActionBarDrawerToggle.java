// Stand-in for AppCompat's ActionBarDrawerToggle: the toolbar's navigation button opens and closes the drawer.
package androidx.appcompat.app;

import android.app.Activity;
import android.view.Gravity;
import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.drawerlayout.widget.DrawerLayout;

public class ActionBarDrawerToggle implements DrawerLayout.DrawerListener {

    public final DrawerLayout drawerLayout;
    public final Toolbar toolbar;

    public ActionBarDrawerToggle(Activity activity, DrawerLayout drawerLayout, Toolbar toolbar) {
        this.drawerLayout = drawerLayout;
        this.toolbar = toolbar;
    }

    @Override
    public void onDrawerOpened(View drawerView) {
    }

    @Override
    public void onDrawerClosed(View drawerView) {
    }

    /**
     * Only this method installs the navigation click handler, whereas AppCompat's toggle sets it
     * in its constructor.
     */
    public void syncState() {
        toolbar.setNavigationIcon(android.R.drawable.ic_menu_sort_by_size);
        toolbar.setNavigationContentDescription("Menu");
        toolbar.setNavigationOnClickListener(v -> {
            View drawer = drawerLayout.findDrawerWithGravity(Gravity.START);
            if (drawer == null) return;
            if (DrawerLayout.isDrawerOpen(drawer)) drawerLayout.closeDrawers();
            else drawerLayout.openDrawer(drawer);
        });
    }
}
