// Stand-in for AndroidX's tint wrapper for API 21 and 22.
package androidx.core.graphics.drawable;

import android.graphics.drawable.Drawable;

public class WrappedDrawableApi21 extends WrappedDrawableApi14 {
    public WrappedDrawableApi21(Drawable wrapped) {
        super(wrapped);
    }
}
