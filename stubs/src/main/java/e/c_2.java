// Stand-in for AppCompat's ActionBarDrawerToggle: the toolbar's navigation button opens and closes the drawer.
package e;

import android.app.Activity;
import android.view.Gravity;
import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.drawerlayout.widget.DrawerLayout;

public class c_2 implements DrawerLayout.DrawerListener {

    public final DrawerLayout drawerLayout;
    public final Toolbar toolbar;

    public c_2(Activity activity, DrawerLayout drawerLayout, Toolbar toolbar) {
        this.drawerLayout = drawerLayout;
        this.toolbar = toolbar;
    }

    // drawer opened
    @Override
    public void c(View drawerView) {
    }

    // drawer closed
    @Override
    public void d(View drawerView) {
    }

    public void syncState() {
        toolbar.setNavigationIcon(android.R.drawable.ic_menu_sort_by_size);
        toolbar.setNavigationContentDescription("Menu");
        toolbar.setNavigationOnClickListener(v -> {
            View drawer = drawerLayout.e(Gravity.START);
            if (drawer == null) return;
            if (DrawerLayout.n(drawer)) drawerLayout.c();
            else drawerLayout.openDrawer(drawer);
        });
    }
}
