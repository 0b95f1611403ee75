// Stand-in for AndroidX's WrappedDrawable.
package androidx.core.graphics.drawable;

import android.graphics.drawable.Drawable;

public interface WrappedDrawable {
    Drawable getWrappedDrawable();
}
