package swipe;

import android.view.View;

import com.google.android.material.behavior.SwipeDismissBehavior;

import java.util.WeakHashMap;

import compat.ViewUtils;

import command.ViewCommand;

public final class SwipeDismissRunnable implements ViewCommand {
    public final SwipeDismissBehavior behavior;

    public SwipeDismissRunnable(SwipeDismissBehavior behavior) {
        this.behavior = behavior;
    }

    @Override
    public final boolean perform(View view) {
        // Only views the behavior allows to be dismissed are moved; otherwise false is returned
        // and the view is left alone.
        if (this.behavior.canSwipeDismissView(view)) {
            WeakHashMap<View, String> weakHashMap = ViewUtils.viewNames;
            // Layout direction 1 is right-to-left.
            boolean z = ViewUtils.DirectionImpl.getLayoutDirection(view) == 1;
            int i = this.behavior.swipeDirection;
            // Move the view out towards the start side when the swipe direction and layout direction call for it
            boolean negate = (i == 0 && z) || (i == 1 && !z);
            int width = view.getWidth();
            if (negate) {
                width = -width;
            }
            // Shifts the view by its full width, e.g. a 300 px view moves by -300 when negated,
            // then hides it and tells the behavior's listener that it is dismissed.
            ViewUtils.offsetLeftAndRight(view, width);
            view.setAlpha(0.0f);
            if (this.behavior.listener != null) {
                this.behavior.listener.onDismiss(view);
            }
            return true;
        }
        return false;
    }
}
