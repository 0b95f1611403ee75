/*
 * Robolectric checks of the pieces the app uses: the application class; how SwipeDismissRunnable
 * moves, fades and reports a view for each swipe direction and layout direction; the
 * DrawableCompat layout-direction round trip and wrap; and the light status bar flag. Each swipe
 * test uses a 300 by 50 view laid out at x 0, so a dismissal shows up as a left edge of -300 or
 * 300.
 */
package com.cyravex.saba.dzcleccp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.WindowInsetsController;

import com.google.android.material.behavior.SwipeDismissBehavior;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import androidx.core.graphics.drawable.DrawableCompat;
import androidx.core.view.WindowInsetsControllerCompat;

import swipe.SwipeDismissRunnable;

@RunWith(RobolectricTestRunner.class)
public class LibraryPiecesTest {

    @Test
    public void appStartsAsMyApp() {
        assertTrue(RuntimeEnvironment.getApplication() instanceof MyApp);
    }

    @Test
    public void swipeDismissMovesHidesAndReportsTheView() {
        SwipeDismissBehavior behavior = new SwipeDismissBehavior();
        behavior.swipeDirection = SwipeDismissBehavior.SWIPE_DIRECTION_END_TO_START;
        View[] dismissed = new View[1];
        behavior.listener = v -> dismissed[0] = v;
        View view = view300(View.LAYOUT_DIRECTION_LTR);
        assertTrue(new SwipeDismissRunnable(behavior).perform(view));
        // End to start in left-to-right moves the view one full width to the left and makes it
        // fully transparent, and the listener gets that same view.
        assertEquals(-300, view.getLeft());
        assertEquals(0f, view.getAlpha(), 0f);
        assertSame(view, dismissed[0]);
    }

    @Test
    public void swipeDismissGoesTheOtherWayForStartToEndInRightToLeft() {
        SwipeDismissBehavior behavior = new SwipeDismissBehavior();
        behavior.swipeDirection = SwipeDismissBehavior.SWIPE_DIRECTION_START_TO_END;
        View view = view300(View.LAYOUT_DIRECTION_RTL);
        assertTrue(new SwipeDismissRunnable(behavior).perform(view));
        // Start to end in right-to-left also goes left, to -300, while ANY on a left-to-right view
        // goes right, to 300.
        assertEquals(-300, view.getLeft());

        behavior.swipeDirection = SwipeDismissBehavior.SWIPE_DIRECTION_ANY;
        View any = view300(View.LAYOUT_DIRECTION_LTR);
        assertTrue(new SwipeDismissRunnable(behavior).perform(any));
        assertEquals(300, any.getLeft());
    }

    @Test
    public void swipeDismissLeavesAViewItMayNotDismiss() {
        SwipeDismissBehavior refusing = new SwipeDismissBehavior() {
            @Override
            public boolean canSwipeDismissView(View view) {
                return false;
            }
        };
        View view = view300(View.LAYOUT_DIRECTION_LTR);
        // perform reports false when canSwipeDismissView refuses, and the view keeps its place and
        // full opacity.
        assertFalse(new SwipeDismissRunnable(refusing).perform(view));
        assertEquals(0, view.getLeft());
        assertEquals(1f, view.getAlpha(), 0f);
    }

    @Test
    public void drawableHelpersAndLightStatusBars() {
        Drawable drawable = new ColorDrawable();
        // getInsetsController below needs API 30, so these calls take DrawableCompat's API 23
        // branches: the direction goes straight to the drawable, and wrap returns the same
        // instance.
        DrawableCompat.setLayoutDirection(drawable, View.LAYOUT_DIRECTION_RTL);
        assertEquals(View.LAYOUT_DIRECTION_RTL, DrawableCompat.getLayoutDirection(drawable));
        assertEquals(drawable, DrawableCompat.wrap(drawable));

        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        WindowInsetsController controller = activity.getWindow().getInsetsController();
        WindowInsetsControllerCompat.setAppearanceLightStatusBars(controller);
        // The mask isolates the light status bar bit, so other appearance bits do not affect the
        // check.
        assertEquals(WindowInsetsController.APPEARANCE_LIGHT_STATUS_BARS,
                controller.getSystemBarsAppearance() & WindowInsetsController.APPEARANCE_LIGHT_STATUS_BARS);
    }

    private static View view300(int layoutDirection) {
        View view = new View(RuntimeEnvironment.getApplication());
        view.setLayoutDirection(layoutDirection);
        // Measure and layout give the view a real width of 300, which the expected offsets depend
        // on.
        view.measure(View.MeasureSpec.makeMeasureSpec(300, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(50, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, 300, 50);
        return view;
    }
}
