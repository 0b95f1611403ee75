package swipe;

import android.view.View;

import androidx.core.view.ViewCompat;
import androidx.core.view.accessibility.AccessibilityViewCommand;

import com.google.android.material.behavior.SwipeDismissBehavior;

public final class SwipeDismissRunnable implements AccessibilityViewCommand {
    public final SwipeDismissBehavior behavior;

    public SwipeDismissRunnable(SwipeDismissBehavior behavior) {
        this.behavior = behavior;
    }

    @Override
    public final boolean perform(View view) {
        // Only views the behavior allows to be dismissed are moved; otherwise false is returned
        // and the view is left alone.
        if (this.behavior.canSwipeDismissView(view)) {
            boolean isRtl = ViewCompat.Api17Impl.getLayoutDirection(view) == View.LAYOUT_DIRECTION_RTL;
            int swipeDirection = this.behavior.swipeDirection;
            // Move the view out towards the start side when the swipe direction and layout direction call for it
            boolean negate = (swipeDirection == SwipeDismissBehavior.SWIPE_DIRECTION_START_TO_END && isRtl)
                    || (swipeDirection == SwipeDismissBehavior.SWIPE_DIRECTION_END_TO_START && !isRtl);
            int width = view.getWidth();
            if (negate) {
                width = -width;
            }
            // Shifts the view by its full width, e.g. a 300 px view moves by -300 when negated,
            // then hides it and tells the behavior's listener that it is dismissed.
            ViewCompat.offsetLeftAndRight(view, width);
            view.setAlpha(0.0f);
            if (this.behavior.listener != null) {
                this.behavior.listener.onDismiss(view);
            }
            return true;
        }
        return false;
    }
}
