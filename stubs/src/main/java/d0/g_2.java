// Stand-in for AndroidX's WrappedDrawable.
package d0;

import android.graphics.drawable.Drawable;

public interface g_2 {
    // the wrapped drawable
    Drawable b();
}
