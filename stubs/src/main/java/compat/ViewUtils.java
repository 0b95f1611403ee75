// Stand-in for AndroidX's ViewCompat: the members that swipe.SwipeDismissRunnable calls.
package compat;

import android.view.View;

import java.util.WeakHashMap;

public final class ViewUtils {
    public static final WeakHashMap<View, String> viewNames = new WeakHashMap<>();

    public static void offsetLeftAndRight(View view, int offset) {
        view.offsetLeftAndRight(offset);
    }

    public static final class DirectionImpl {
        public static int getLayoutDirection(View view) {
            return view.getLayoutDirection();
        }
    }
}
