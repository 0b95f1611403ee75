// Stand-in for AndroidX's ViewCompat: the members that swipe.SwipeDismissRunnable calls.
package androidx.core.view;

import android.view.View;

public final class ViewCompat {
    public static void offsetLeftAndRight(View view, int offset) {
        view.offsetLeftAndRight(offset);
    }

    public static final class Api17Impl {
        public static int getLayoutDirection(View view) {
            return view.getLayoutDirection();
        }
    }
}
