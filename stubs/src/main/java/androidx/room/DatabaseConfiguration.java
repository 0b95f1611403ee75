// Stand-in for the database library's configuration.
package androidx.room;

import android.content.Context;

import androidx.sqlite.db.SupportSQLiteOpenHelper;

public final class DatabaseConfiguration {
    public final Context context;
    public final String name;
    /**
     * The factory is fixed here and cannot be set, unlike Room, where the builder's
     * openHelperFactory chooses it.
     */
    public final SupportSQLiteOpenHelper.Factory sqliteOpenHelperFactory = SupportSQLiteOpenHelper::new;
    public final boolean allowMainThreadQueries, requireMigration, allowDestructiveMigrationOnDowngrade;

    public DatabaseConfiguration(Context context, String name, boolean allowMainThreadQueries,
            boolean requireMigration, boolean allowDestructiveMigrationOnDowngrade) {
        this.context = context;
        this.name = name;
        this.allowMainThreadQueries = allowMainThreadQueries;
        this.requireMigration = requireMigration;
        this.allowDestructiveMigrationOnDowngrade = allowDestructiveMigrationOnDowngrade;
    }
}
