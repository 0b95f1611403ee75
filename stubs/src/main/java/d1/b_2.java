// Stand-in for the database library's configuration.
package d1;

import android.content.Context;

public final class b_2 {
    public final Context a;
    public final String b;
    /** Makes the open helper. */
    public final h1.d.c c = h1.d::new;
    /** Builder options: main-thread queries allowed, migration required, destructive on downgrade. */
    public final boolean d, e, f;

    public b_2(Context a, String b, boolean d, boolean e, boolean f) {
        this.a = a;
        this.b = b;
        this.d = d;
        this.e = e;
        this.f = f;
    }
}
