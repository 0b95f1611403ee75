// Stand-in for AndroidX's TintAwareDrawable.
package d0;

import android.content.res.ColorStateList;
import android.graphics.PorterDuff;

public interface f_2 {
    void setTint(int tint);

    void setTintList(ColorStateList tint);

    void setTintMode(PorterDuff.Mode tintMode);
}
