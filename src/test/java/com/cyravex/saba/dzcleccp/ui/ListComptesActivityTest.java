/*
 * Tests the saved-accounts screen against the app database, which the FreshDatabase rule empties.
 * Accounts are inserted through CompteDao before the activity is built, so its first load shows
 * them. Rows are read as children of rvComptes in adapter order. The tests cover the empty
 * message, the count line, name search, delete after confirmation, rename by long press, copying a
 * RIP and the home button.
 */
package com.cyravex.saba.dzcleccp.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.SearchView;

import app.util.Compte;

import com.cyravex.saba.dzcleccp.R;
import com.cyravex.saba.dzcleccp.database.AppDatabase;
import com.cyravex.saba.dzcleccp.database.FreshDatabase;

import dao.CompteDao;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class ListComptesActivityTest {

    @Rule
    public final FreshDatabase freshDatabase = new FreshDatabase();

    private CompteDao dao;

    @Before
    public void open() {
        // The assertions read this DAO after UI actions to check what the activity wrote.
        dao = AppDatabase.getDatabase(RuntimeEnvironment.getApplication()).compteDao();
    }

    @Test
    public void listShowsEverySavedAccountOrTheEmptyMessage() {
        ListComptesActivity empty = Robolectric.buildActivity(ListComptesActivity.class).setup().get();
        assertEquals(View.VISIBLE, empty.tvEmptyList.getVisibility());
        assertEquals(View.GONE, empty.tvResult.getVisibility());

        ListComptesActivity activity = startWithTwo();
        assertEquals(View.GONE, activity.tvEmptyList.getVisibility());
        // The count comes from the number of saved accounts. With one account it still reads "1
        // Comptes existent", as the delete test shows.
        assertEquals("2 Comptes existent", activity.tvResult.getText().toString());
        assertEquals("Ali", text(row(activity, 0), R.id.tv_name));
        assertEquals("1234567", text(row(activity, 0), R.id.tv_rip));
        assertEquals("Sara", text(row(activity, 1), R.id.tv_name));
    }

    @Test
    public void searchFiltersByNameAndBlankShowsAll() {
        ListComptesActivity activity = startWithTwo();
        // Pending main-looper work runs first, before the decor view is searched for the
        // SearchView.
        ScreenHelper.idle();
        SearchView search = ScreenHelper.find(activity.getWindow().getDecorView(), SearchView.class);
        // Submit is false, so only the text changes. "al" matches "Ali" but not "Sara", so the
        // match ignores case.
        search.setQuery("al", false);
        assertEquals(1, activity.rvComptes.getChildCount());
        assertEquals("Ali", text(row(activity, 0), R.id.tv_name));
        // A query of only a space counts as blank and brings back both rows.
        search.setQuery(" ", false);
        assertEquals(2, activity.rvComptes.getChildCount());
    }

    @Test
    public void deleteRemovesTheAccountAfterConfirmation() {
        ListComptesActivity activity = startWithTwo();
        row(activity, 0).findViewById(R.id.ib_delete).performClick();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("Supprimer un compte", shadowOf(dialog).getTitle());
        ScreenHelper.clickPositive(dialog);
        // Row 0 was Ali's account, number 1234567, so the DAO must no longer find it.
        assertNull(dao.findByNumber("1234567"));
        assertEquals(1, activity.rvComptes.getChildCount());
        assertEquals("Sara", text(row(activity, 0), R.id.tv_name));
        assertEquals("1 Comptes existent", activity.tvResult.getText().toString());
    }

    @Test
    public void longPressOnTheNameRenamesTheAccount() {
        ListComptesActivity activity = startWithTwo();
        row(activity, 1).findViewById(R.id.tv_name).performLongClick();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        // The trailing space must be trimmed before the name is shown and stored.
        ScreenHelper.dialogInput(dialog).setText("Samir ");
        ScreenHelper.clickPositive(dialog);
        assertEquals("Samir", text(row(activity, 1), R.id.tv_name));
        assertEquals("Samir", dao.findByNumber("0012345678").name);
    }

    @Test
    public void longPressOnTheNumberCopiesItsRip() {
        ListComptesActivity activity = startWithTwo();
        row(activity, 0).findViewById(R.id.tv_rip).performLongClick();
        // Ali's number 1234567 gives this 20-digit RIP, the same value MainActivityTest expects
        // for that number.
        assertEquals("00799999000123456787", ScreenHelper.clipboard(activity));
        assertEquals(activity.getString(R.string.msg_rip_copied_clipboard), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void upGoesBack() {
        ListComptesActivity activity = startWithTwo();
        shadowOf(activity).clickMenuItem(android.R.id.home);
        assertTrue(activity.isFinishing());
    }

    /**
     * The row assertions expect Ali at position 0 and Sara at position 1.
     */
    private ListComptesActivity startWithTwo() {
        dao.insert(new Compte("1234567", "Ali"));
        dao.insert(new Compte("0012345678", "Sara"));
        return Robolectric.buildActivity(ListComptesActivity.class).setup().get();
    }

    private static View row(ListComptesActivity activity, int position) {
        // Works because RecyclerView here is a LinearLayout whose children are the rows, in
        // adapter order.
        return ((ViewGroup) activity.rvComptes).getChildAt(position);
    }

    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }
}
