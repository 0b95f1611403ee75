// Stand-in for the database library's entry point that makes a database builder.
package androidx.activity;

import android.content.Context;

import d1.n;

public final class q_2 {
    public static n.a_2 f(Context context, Class<?> klass, String name) {
        return new n.a_2(context, klass, name);
    }
}
