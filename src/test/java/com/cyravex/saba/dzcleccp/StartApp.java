/*
 * Runs the app's launcher activity under Robolectric on a 360 by 800 dp screen and prints every
 * visible text view that has an id, plus the title, message and positive button of any alert
 * dialog that is showing. main runs the same test through JUnitCore so it can be started as a
 * program, and turns the JUnit result into the exit status. When screen.png names a file, the
 * window and any dialog are drawn into one bitmap and saved there.
 */
package com.cyravex.saba.dzcleccp;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlertDialog;

import java.io.FileOutputStream;

/**
 * Starts the app in Robolectric, its host here: opens the manifest's launcher activity and prints
 * what the screen shows. With -Dscreen.png=FILE it also writes the screen as a PNG.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h800dp")
public class StartApp {

    public static void main(String[] args) {
        // Set before the run so Robolectric uses its native graphics mode, in which drawing into a
        // Bitmap yields real pixels for the PNG.
        System.setProperty("robolectric.graphicsMode", "NATIVE");
        System.exit(JUnitCore.runClasses(StartApp.class).wasSuccessful() ? 0 : 1);
    }

    @Test
    public void start() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        Intent intent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        // A manifest without a launcher activity leaves intent null, so this line throws; a
        // launcher class that is not an Activity fails in asSubclass.
        Class<? extends Activity> launcher = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        Activity activity = Robolectric.buildActivity(launcher, intent).setup().get();
        View root = activity.getWindow().getDecorView();
        print(root);
        // The latest dialog may already have been closed, so isShowing is checked before it is
        // read.
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        boolean showing = dialog != null && dialog.isShowing();
        if (showing) {
            ShadowAlertDialog shadow = Shadows.shadowOf(dialog);
            System.out.println("dialog: " + shadow.getTitle() + " - " + shadow.getMessage()
                    + " [" + dialog.getButton(AlertDialog.BUTTON_POSITIVE).getText() + "]");
        }
        String png = System.getProperty("screen.png", "");
        if (!png.isEmpty()) {
            Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(bitmap);
            root.draw(canvas);
            if (showing) {
                View dialogView = dialog.getWindow().getDecorView();
                // The dialog has its own window outside the activity's decor view, so it is drawn
                // separately and centred: for a 1080-pixel-wide root and a 900-pixel-wide dialog
                // the x offset is 90.
                canvas.translate((root.getWidth() - dialogView.getWidth()) / 2f, (root.getHeight() - dialogView.getHeight()) / 2f);
                dialogView.draw(canvas);
            }
            try (FileOutputStream out = new FileOutputStream(png)) {
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            }
            System.out.println("screen written to " + png);
        }
    }

    // each visible text view with an id: its id name, text and hint
    private static void print(View view) {
        // A GONE or INVISIBLE view ends the walk for its whole subtree, so its children are never
        // printed.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && view.getId() != View.NO_ID) {
            TextView text = (TextView) view;
            String hint = text.getHint() == null ? "" : " (" + text.getHint() + ")";
            // An id not defined in resources, such as a generated one, makes getResourceEntryName
            // throw.
            System.out.println(view.getResources().getResourceEntryName(view.getId()) + ": " + text.getText() + hint);
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                print(group.getChildAt(i));
            }
        }
    }
}
