// Stand-in for AndroidX's tint wrapper for API levels below 21: draws the wrapped drawable.
package androidx.core.graphics.drawable;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.drawable.Drawable;

/**
 * Tint calls reach Drawable's empty defaults and bounds aren't forwarded, whereas AndroidX's
 * wrapper applies both.
 */
public class WrappedDrawableApi14 extends Drawable implements TintAwareDrawable, WrappedDrawable {
    public final Drawable wrapped;

    public WrappedDrawableApi14(Drawable wrapped) {
        this.wrapped = wrapped;
    }

    @Override
    public Drawable getWrappedDrawable() {
        return this.wrapped;
    }

    @Override
    public void draw(Canvas canvas) {
        this.wrapped.draw(canvas);
    }

    @Override
    public void setAlpha(int alpha) {
        this.wrapped.setAlpha(alpha);
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
        this.wrapped.setColorFilter(colorFilter);
    }

    @Override
    @SuppressWarnings("deprecation")
    public int getOpacity() {
        return this.wrapped.getOpacity();
    }
}
