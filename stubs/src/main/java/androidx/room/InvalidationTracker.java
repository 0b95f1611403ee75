// Stand-in for the database library's invalidation tracker: holds the tracked tables and the open handle.
package androidx.room;

import androidx.sqlite.db.SupportSQLiteDatabase;

import java.util.Map;
import java.util.Set;

public class InvalidationTracker {
    public final RoomDatabase roomDatabase;
    public final String[] tableNames;
    public SupportSQLiteDatabase database;

    /**
     * The shadow and view table maps are ignored in this stub, and no table changes are observed.
     */
    public InvalidationTracker(RoomDatabase db, Map<String, String> shadowTables, Map<String, Set<String>> viewTables, String... tables) {
        roomDatabase = db;
        tableNames = tables;
    }
}
