// Stand-in for the support open helper: runs its callback over android's SQLiteOpenHelper.
package androidx.sqlite.db;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

public class SupportSQLiteOpenHelper extends SQLiteOpenHelper {
    private final Callback cb;
    private SupportSQLiteDatabase db;

    public SupportSQLiteOpenHelper(Configuration config) {
        // useNoBackupDirectory is ignored and the name goes straight to SQLiteOpenHelper, unlike
        // the framework helper, which places the file in the no-backup directory when asked.
        super(config.context, config.name, null, config.callback.version);
        cb = config.callback;
    }

    /** The open database, created or migrated first when needed. */
    public synchronized SupportSQLiteDatabase getWritableSupportDatabase() {
        return wrap(getWritableDatabase());
    }

    private SupportSQLiteDatabase wrap(SQLiteDatabase s) {
        if (db == null || db.database != s) db = new SupportSQLiteDatabase(s);
        return db;
    }

    @Override
    public void onCreate(SQLiteDatabase s) {
        cb.onCreate(wrap(s));
    }

    @Override
    public void onUpgrade(SQLiteDatabase s, int from, int to) {
        cb.onUpgrade(wrap(s), from, to);
    }

    @Override
    public void onDowngrade(SQLiteDatabase s, int from, int to) {
        cb.onUpgrade(wrap(s), from, to);
    }

    @Override
    public void onOpen(SQLiteDatabase s) {
        cb.onOpen(wrap(s));
    }

    /** The callback for the schema version; onUpgrade also takes a downgrade. */
    public abstract static class Callback {
        public final int version;

        public Callback(int version) {
            this.version = version;
        }

        public abstract void onCreate(SupportSQLiteDatabase db);

        public abstract void onUpgrade(SupportSQLiteDatabase db, int from, int to);

        public abstract void onOpen(SupportSQLiteDatabase db);
    }

    public static final class Configuration {
        public final Context context;
        public final String name;
        public final Callback callback;
        public final boolean useNoBackupDirectory;

        public Configuration(Context context, String name, Callback callback, boolean useNoBackupDirectory) {
            this.context = context;
            this.name = name;
            this.callback = callback;
            this.useNoBackupDirectory = useNoBackupDirectory;
        }
    }

    public interface Factory {
        SupportSQLiteOpenHelper create(Configuration config);
    }
}
