// Stand-in for the support open helper: runs its callback over android's SQLiteOpenHelper.
package h1;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import i1.c_2;

public class d extends SQLiteOpenHelper {
    private final a_2 cb;
    private c_2 db;

    public d(b_2 config) {
        super(config.a, config.b, null, config.c.a);
        cb = config.c;
    }

    /** The open database, created or migrated first when needed. */
    public synchronized c_2 a() {
        return wrap(getWritableDatabase());
    }

    private c_2 wrap(SQLiteDatabase s) {
        if (db == null || db.a != s) db = new c_2(s);
        return db;
    }

    @Override
    public void onCreate(SQLiteDatabase s) {
        cb.b(wrap(s));
    }

    @Override
    public void onUpgrade(SQLiteDatabase s, int from, int to) {
        cb.c(wrap(s), from, to);
    }

    @Override
    public void onDowngrade(SQLiteDatabase s, int from, int to) {
        cb.c(wrap(s), from, to);
    }

    @Override
    public void onOpen(SQLiteDatabase s) {
        cb.d(wrap(s));
    }

    /** The callback (a the schema version): b created, c version changed, d opened. */
    public abstract static class a_2 {
        public final int a;

        public a_2(int version) {
            a = version;
        }

        public abstract void b(c_2 db);

        public abstract void c(c_2 db, int from, int to);

        public abstract void d(c_2 db);
    }

    /** Context, file name, callback, no-backup directory. */
    public static final class b_2 {
        public final Context a;
        public final String b;
        public final a_2 c;
        public final boolean d;

        public b_2(Context a, String b, a_2 c, boolean d) {
            this.a = a;
            this.b = b;
            this.c = c;
            this.d = d;
        }
    }

    public interface c {
        d a(b_2 config);
    }
}
