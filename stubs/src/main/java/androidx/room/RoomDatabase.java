// Stand-in for the database library's base class: builds the generated subclass, opened on first use.
package androidx.room;

import android.content.Context;
import android.os.Looper;

import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public abstract class RoomDatabase {
    /** The open handle, set on open. */
    public volatile SupportSQLiteDatabase mDatabase;
    /** Callbacks run on open; none are added. */
    public List<Callback> mCallbacks;
    private DatabaseConfiguration config;
    private SupportSQLiteOpenHelper helper;
    private InvalidationTracker tracker;

    public abstract SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration config);

    public abstract InvalidationTracker createInvalidationTracker();

    public abstract Map<Class<?>, List<Class<?>>> getRequiredTypeConverters();

    public abstract Set<Class<Object>> getRequiredAutoMigrationSpecs();

    @SuppressWarnings("rawtypes")
    public abstract List getAutoMigrations(LinkedHashMap autoMigrationSpecs);

    /**
     * This only stores the handle, unlike Room, which also sets up the tracker's own table on it.
     */
    public void internalInitInvalidationTracker(SupportSQLiteDatabase db) {
        tracker.database = db;
    }

    /** The open handle for a query; throws on the main thread unless the builder allowed it. */
    public SupportSQLiteDatabase getWritableDatabase() {
        if (!config.allowMainThreadQueries && Looper.getMainLooper().isCurrentThread())
            throw new IllegalStateException("Cannot access the database on the main thread.");
        return helper.getWritableSupportDatabase();
    }

    public interface Callback {
        void onOpen(SupportSQLiteDatabase db);
    }

    public static class Builder {
        public boolean allowMainThreadQueries, requireMigration = true, allowDestructiveMigrationOnDowngrade;
        private final Context context;
        private final Class<?> klass;
        private final String name;

        public Builder(Context context, Class<?> klass, String name) {
            this.context = context;
            this.klass = klass;
            this.name = name;
        }

        /**
         * Builds with no executors, callbacks or migrations, and mCallbacks stays null, unlike
         * Room, which sets these up from the builder.
         */
        public RoomDatabase build() {
            RoomDatabase db;
            try {
                db = (RoomDatabase) Class.forName(klass.getName() + "_Impl", true, klass.getClassLoader())
                        .getDeclaredConstructor().newInstance();
            } catch (ReflectiveOperationException ex) {
                throw new RuntimeException(ex);
            }
            db.config = new DatabaseConfiguration(context, name, allowMainThreadQueries, requireMigration, allowDestructiveMigrationOnDowngrade);
            db.tracker = db.createInvalidationTracker();
            db.helper = db.createOpenHelper(db.config);
            return db;
        }
    }
}
