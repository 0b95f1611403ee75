// Stand-in for the ads SDK's ad request and its builder: holds the context it is made for.
package d2;

import android.content.Context;

public final class f_2 {
    public final a_2 a;

    public f_2(a_2 builder) {
        this.a = builder;
    }

    public static final class a_2 {
        public Context context;

        public void a(Context context) {
            this.context = context;
        }
    }
}
