// Stand-in for AndroidX's tint wrapper for API 21 and 22.
package d0;

import android.graphics.drawable.Drawable;

public class i_2 extends h_2 {
    public i_2(Drawable wrapped) {
        super(wrapped);
    }
}
