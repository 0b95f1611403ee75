// Stand-in for the database library's base class: builds the generated subclass, opened on first use.
package d1;

import android.content.Context;
import android.os.Looper;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public abstract class n {
    /** The open handle, set on open. */
    public volatile i1.c_2 a;
    /** Callbacks run on open; none are added. */
    public List<b> f;
    private b_2 config;
    private h1.d helper;
    private g_2 tracker;

    public abstract h1.d e(b_2 config);

    public abstract g_2 d();

    public abstract Map<Class<?>, List<Class<?>>> i();

    public abstract Set<Class<Object>> h();

    @SuppressWarnings("rawtypes")
    public abstract List f(LinkedHashMap autoMigrationSpecs);

    public void l(i1.c_2 db) {
        tracker.c = db;
    }

    /** The open handle for a query; throws on the main thread unless the builder allowed it. */
    public i1.c_2 k() {
        if (!config.d && Looper.getMainLooper().isCurrentThread())
            throw new IllegalStateException("Cannot access the database on the main thread.");
        return helper.a();
    }

    public interface b {
        void a(i1.c_2 db);
    }

    public static class a_2 {
        /** Allow main-thread queries, require migration, destructive migration on downgrade. */
        public boolean j_3, l = true, m;
        private final Context context;
        private final Class<?> klass;
        private final String name;

        public a_2(Context context, Class<?> klass, String name) {
            this.context = context;
            this.klass = klass;
            this.name = name;
        }

        public n b() {
            n db;
            try {
                db = (n) Class.forName(klass.getName() + "_Impl", true, klass.getClassLoader())
                        .getDeclaredConstructor().newInstance();
            } catch (ReflectiveOperationException ex) {
                throw new RuntimeException(ex);
            }
            db.config = new b_2(context, name, j_3, l, m);
            db.tracker = db.d();
            db.helper = db.e(db.config);
            return db;
        }
    }
}
