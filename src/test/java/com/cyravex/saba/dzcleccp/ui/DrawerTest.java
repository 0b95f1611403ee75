/*
 * Tests the navigation drawer of MainActivity, started as ScreenHelper starts it, on a database
 * emptied by the FreshDatabase rule. Menu entries are clicked as views. Robolectric's records of
 * started activities, dialogs and toasts then show the result: the about and privacy screens,
 * store pages for apps the package manager lacks, a direct launch of an installed app, and the
 * app's own rating page.
 */
package com.cyravex.saba.dzcleccp.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import androidx.drawerlayout.widget.DrawerLayout;

import com.cyravex.saba.dzcleccp.R;
import com.cyravex.saba.dzcleccp.database.FreshDatabase;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;

// Exit (nav_exit) ends the process: it is never clicked here.
@RunWith(RobolectricTestRunner.class)
public class DrawerTest {

    @Rule
    public final FreshDatabase freshDatabase = new FreshDatabase();

    private MainActivity activity;

    @Before
    public void start() {
        activity = ScreenHelper.startMain();
    }

    @Test
    public void toggleOpensTheDrawerAndBackClosesIt() {
        ArrayList<View> toggle = new ArrayList<>();
        // The navigation button is found by its content description "Menu". get(0) throws if no
        // view carries it.
        activity.findViewById(R.id.toolbar).findViewsWithText(toggle, "Menu", View.FIND_VIEWS_WITH_CONTENT_DESCRIPTION);
        toggle.get(0).performClick();
        assertTrue(drawerOpen());
        TextView version = activity.findViewById(R.id.tv_version);
        assertEquals("3.4", version.getText().toString());
        // With the drawer open, the first back press only closes it. The second press, with the
        // drawer closed, finishes the activity.
        activity.onBackPressed();
        assertFalse(drawerOpen());
        assertFalse(activity.isFinishing());
        activity.onBackPressed();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void aboutAndPrivacyOpenTheirScreensAndCloseTheDrawer() {
        // Opened directly so the test can check that choosing an item closes the drawer again.
        activity.drawerLayout.openDrawer(activity.drawerLayout.findDrawerWithGravity(Gravity.START));
        click(R.id.nav_about);
        assertEquals(AboutActivity.class.getName(), nextStarted().getComponent().getClassName());
        assertFalse(drawerOpen());
        click(R.id.nav_privacy);
        assertEquals(PrivacyActivity.class.getName(), nextStarted().getComponent().getClassName());
    }

    @Test
    public void missingAppsAreOfferedInTheStore() {
        click(R.id.nav_ccp_consult);
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(shadowOf(dialog).getMessage().toString().startsWith("L'application Consultation CCP n'est pas installée"));
        ScreenHelper.clickPositive(dialog);
        assertStorePage("com.example.dzccp", nextStarted());

        click(R.id.nav_code_postal);
        ScreenHelper.clickPositive(ShadowAlertDialog.getLatestAlertDialog());
        assertStorePage("com.example.dzcodepostal", nextStarted());
    }

    @Test
    public void installedAppIsLaunched() {
        ComponentName launcher = new ComponentName("com.example.dzcodepostal", "com.example.dzcodepostal.Main");
        shadowOf(activity.getPackageManager()).addActivityIfNotPresent(launcher);
        IntentFilter filter = new IntentFilter(Intent.ACTION_MAIN);
        filter.addCategory(Intent.CATEGORY_LAUNCHER);
        shadowOf(activity.getPackageManager()).addIntentFilterForActivity(launcher, filter);
        // Taken before the click, so the equality below shows that launching an installed app
        // shows no new dialog.
        AlertDialog update = ShadowAlertDialog.getLatestAlertDialog();
        click(R.id.nav_code_postal);
        assertEquals(update, ShadowAlertDialog.getLatestAlertDialog());
        assertEquals(launcher, nextStarted().getComponent());
    }

    @Test
    public void rateOpensTheStorePageAndShareNeedsFacebook() {
        click(R.id.nav_rate);
        assertStorePage("com.cyravex.saba.dzcleccp", nextStarted());
        click(R.id.nav_share);
        // No app for this share is in the test package manager, so the not-installed toast is
        // expected.
        assertEquals("facebook n'es pas installé !", ShadowToast.getTextOfLatestToast());
    }

    private void click(int item) {
        // performClick runs the item's listener even while the drawer is GONE, so tests need not
        // open the drawer first.
        activity.findViewById(item).performClick();
    }

    private boolean drawerOpen() {
        // True when the START child is VISIBLE, which is all DrawerLayout.isDrawerOpen checks
        // here.
        return DrawerLayout.isDrawerOpen(activity.drawerLayout.findDrawerWithGravity(Gravity.START));
    }

    private Intent nextStarted() {
        // Each call removes the intent it returns, so the same start is never read twice. It
        // returns null when none is left.
        return shadowOf(activity).getNextStartedActivity();
    }

    private static void assertStorePage(String app, Intent intent) {
        assertEquals("market://details?id=" + app, intent.getDataString());
        assertEquals("com.android.vending", intent.getPackage());
    }
}
