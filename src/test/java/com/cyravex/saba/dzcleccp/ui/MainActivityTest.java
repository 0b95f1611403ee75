/*
 * Tests the main screen, where a typed CCP account number fills in its keys and its RIP, on a
 * database emptied by FreshDatabase. Most tests start through ScreenHelper.startMain, which
 * dismisses the update dialog shown at start. The first test builds the activity itself to check
 * that dialog. Results are read from the activity's fields and from Robolectric's records of
 * dialogs, toasts, the clipboard, vibration and started activities.
 */
package com.cyravex.saba.dzcleccp.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Context;
import android.os.Vibrator;
import android.widget.EditText;

import com.cyravex.saba.dzcleccp.R;
import com.cyravex.saba.dzcleccp.database.AppDatabase;
import com.cyravex.saba.dzcleccp.database.FreshDatabase;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    @Rule
    public final FreshDatabase freshDatabase = new FreshDatabase();

    @Test
    public void updateDialogShowsAtStartAndItsOkDismissesIt() {
        Robolectric.buildActivity(MainActivity.class).setup();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(dialog.isShowing());
        assertEquals("L'application nécessite une mise à jour", shadowOf(dialog).getMessage());
        // Not cancelable, so back or a touch outside will not dismiss it.
        assertFalse(shadowOf(dialog).isCancelable());
        ScreenHelper.clickPositive(dialog);
        assertFalse(dialog.isShowing());
    }

    @Test
    public void typingAnAccountNumberFillsTheKeysAndTheRip() {
        MainActivity activity = ScreenHelper.startMain();
        type(activity, "1234567");
        // For 1234567 the CCP key is 68 and the RIP key is 87. The RIP is 00799999, then the
        // number padded to ten digits (0001234567), then the RIP key.
        assertKeys(activity, "68", "87", "00799999000123456787");
        type(activity, "0012345678");
        // A 10-digit number needs no padding: 00799999 + 0012345678 + 28.
        assertKeys(activity, "28", "28", "00799999001234567828");
        type(activity, "12a");
        // A non-digit or an empty field clears all three outputs instead of keeping the previous
        // values.
        assertKeys(activity, "", "", "");
        type(activity, "");
        assertKeys(activity, "", "", "");
    }

    @Test
    public void clearIconEmptiesTheNumberAndVibrates() {
        MainActivity activity = ScreenHelper.startMain();
        type(activity, "1234567");
        ScreenHelper.touchRightIcon(activity.compteCcp);
        assertEquals("", activity.compteCcp.getText().toString());
        // The RIP is cleared along with the number it was derived from.
        assertEquals("", activity.rip.getText().toString());
        assertTrue(shadowOf((Vibrator) activity.getSystemService(Context.VIBRATOR_SERVICE)).isVibrating());
    }

    @Test
    public void ripIconCopiesTheRip() {
        MainActivity activity = ScreenHelper.startMain();
        type(activity, "1234567");
        ScreenHelper.touchRightIcon(activity.rip);
        assertEquals("00799999000123456787", ScreenHelper.clipboard(activity));
        assertEquals(activity.getString(R.string.msg_rip_copied_clipboard), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void saveAsksForANameThenStoresTheAccountOnce() {
        MainActivity activity = ScreenHelper.startMain();
        AlertDialog update = ShadowAlertDialog.getLatestAlertDialog();
        activity.btnSave.performClick();
        // With no number typed, save opens no dialog, so the latest one is still the update
        // dialog.
        assertSame(update, ShadowAlertDialog.getLatestAlertDialog());

        type(activity, "1234567");
        activity.btnSave.performClick();
        AlertDialog nameDialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("Enregistrer le compte", shadowOf(nameDialog).getTitle());
        // Spaces around the name must be trimmed before storing, as the lookup below checks.
        ScreenHelper.dialogInput(nameDialog).setText(" Ali ");
        ScreenHelper.clickPositive(nameDialog);
        assertEquals("Compte enregistré", ShadowToast.getTextOfLatestToast());
        assertEquals("Ali", AppDatabase.getDatabase(activity).compteDao().findByNumber("1234567").name);

        // Saving the same number again only shows this toast. No new dialog appears, and the table
        // still holds one row.
        activity.btnSave.performClick();
        assertEquals("Ce compte est déjà enregistré !", ShadowToast.getTextOfLatestToast());
        assertSame(nameDialog, ShadowAlertDialog.getLatestAlertDialog());
        assertEquals(1, AppDatabase.getDatabase(activity).compteDao().getAll().size());
    }

    @Test
    public void listButtonOpensTheSavedList() {
        MainActivity activity = ScreenHelper.startMain();
        activity.btnList.performClick();
        assertEquals(ListComptesActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        // The click started exactly one activity.
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    private static void type(MainActivity activity, String number) {
        // The text is set on the real view, so whatever the activity attached to this field reacts
        // as it would to typing.
        EditText field = activity.findViewById(R.id.etCompteCCP);
        field.setText(number);
    }

    private static void assertKeys(MainActivity activity, String cleCcp, String cleRip, String rip) {
        assertEquals(cleCcp, activity.cleCcp.getText().toString());
        assertEquals(cleRip, activity.cleRip.getText().toString());
        assertEquals(rip, activity.rip.getText().toString());
    }
}
