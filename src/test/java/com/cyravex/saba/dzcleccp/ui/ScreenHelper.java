/*
 * Static helpers used by the other screen tests in this package. startMain builds MainActivity and
 * clicks its update dialog away. clickPositive idles the main looper afterwards, so work posted by
 * a click has finished before the test asserts.
 */
package com.cyravex.saba.dzcleccp.ui;

import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowAlertDialog;

/** What the screen tests share: the app's start and the dialogs and touches a user makes. */
final class ScreenHelper {

    // MainActivity as the app starts it, with its update dialog dismissed
    static MainActivity startMain() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Assumes the start shows a dialog. Without one, getLatestAlertDialog gives null and the
        // click throws.
        clickPositive(ShadowAlertDialog.getLatestAlertDialog());
        return activity;
    }

    static void clickPositive(AlertDialog dialog) {
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // Work a listener posts to the main looper only runs when the looper is idled.
        idle();
    }

    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    // the name field of a dialog
    static EditText dialogInput(AlertDialog dialog) {
        return find(dialog.getWindow().getDecorView(), EditText.class);
    }

    // the first view of that type in the tree
    static <T extends View> T find(View view, Class<T> type) {
        // Searches depth first, children in index order. It returns null when nothing matches.
        if (type.isInstance(view)) {
            return type.cast(view);
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                T found = find(((ViewGroup) view).getChildAt(i), type);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    // a finger lifted over the icon at the right end of a field
    static void touchRightIcon(View field) {
        // Only an ACTION_UP is sent, at y 1 and x one pixel short of getRight(). getRight counts
        // from the parent's left, so for a field at left 0 this is its last column.
        float x = field.getRight() - 1;
        field.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, x, 1, 0));
    }

    static String clipboard(Context context) {
        ClipboardManager clipboard = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        // Throws if nothing was copied, because getPrimaryClip is then null.
        return clipboard.getPrimaryClip().getItemAt(0).getText().toString();
    }
}
