// Stand-in for AndroidX's tint wrapper for API levels below 21: draws the wrapped drawable.
package d0;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.drawable.Drawable;

public class h_2 extends Drawable implements f_2, g_2 {
    public final Drawable wrapped;

    public h_2(Drawable wrapped) {
        this.wrapped = wrapped;
    }

    @Override
    public Drawable b() {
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
