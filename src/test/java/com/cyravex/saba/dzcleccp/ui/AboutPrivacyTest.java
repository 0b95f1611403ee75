/*
 * Robolectric tests of the About and Privacy screens. Each screen is built through its full
 * lifecycle, its content is checked, and its home item must finish it. The About test also covers
 * the contact menu item. That item starts nothing until the package manager has an activity
 * accepting ACTION_SEND with type plain/text, and then it starts an email intent for the contact
 * address.
 */
package com.cyravex.saba.dzcleccp.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.webkit.WebView;
import android.widget.TextView;

import com.cyravex.saba.dzcleccp.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.InputStream;

@RunWith(RobolectricTestRunner.class)
public class AboutPrivacyTest {

    @Test
    public void aboutShowsItsTextAndContactSendsAnEmailWhenAnAppCanTakeIt() throws Exception {
        AboutActivity activity = Robolectric.buildActivity(AboutActivity.class).setup().get();
        TextView about = activity.findViewById(R.id.tvAbout);
        assertTrue(about.getText().toString().contains("Version 3.4"));

        shadowOf(activity).clickMenuItem(R.id.action_contect);
        // No installed activity handles the send intent yet, so the first click must start no
        // activity.
        assertNull(shadowOf(activity).getNextStartedActivity());
        ComponentName mail = new ComponentName("com.example.mail", "com.example.mail.Send");
        shadowOf(activity.getPackageManager()).addActivityIfNotPresent(mail);
        // This type and CATEGORY_DEFAULT are what the contact intent must match for the fake mail
        // activity to be found on the second click.
        IntentFilter filter = new IntentFilter(Intent.ACTION_SEND, "plain/text");
        filter.addCategory(Intent.CATEGORY_DEFAULT);
        shadowOf(activity.getPackageManager()).addIntentFilterForActivity(mail, filter);
        shadowOf(activity).clickMenuItem(R.id.action_contect);
        Intent email = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_SEND, email.getAction());
        assertEquals("contact@mail.example", email.getStringArrayExtra(Intent.EXTRA_EMAIL)[0]);

        shadowOf(activity).clickMenuItem(android.R.id.home);
        assertTrue(activity.isFinishing());
    }

    @Test
    public void privacyShowsTheBundledPage() throws Exception {
        PrivacyActivity activity = Robolectric.buildActivity(PrivacyActivity.class).setup().get();
        WebView browser = activity.findViewById(R.id.wv_browser);
        // Robolectric records the URL last passed to the WebView. This checks that the page is
        // loaded from the app's assets.
        assertEquals("file:///android_asset/privacy.html", shadowOf(browser).getLastLoadedUrl());
        try (InputStream page = activity.getAssets().open("privacy.html")) {
            // read returns -1 at end of stream, so a first byte above zero shows the asset exists
            // and is not empty.
            assertTrue(page.read() > 0);
        }
        shadowOf(activity).clickMenuItem(android.R.id.home);
        assertTrue(activity.isFinishing());
    }
}
