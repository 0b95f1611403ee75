// Stand-in for the support database handle, over android's SQLiteDatabase.
package androidx.sqlite.db;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteStatement;

public final class SupportSQLiteDatabase {
    public final SQLiteDatabase database;

    public SupportSQLiteDatabase(SQLiteDatabase database) {
        this.database = database;
    }

    public void execSQL(String sql) {
        database.execSQL(sql);
    }

    /** INSERT: the new row id, or -1 when no row was inserted. */
    public long executeInsert(String sql, Object... args) {
        try (SQLiteStatement s = bind(sql, args)) {
            return s.executeInsert();
        }
    }

    /** UPDATE or DELETE: the number of rows changed. */
    public int executeUpdateDelete(String sql, Object... args) {
        try (SQLiteStatement s = bind(sql, args)) {
            return s.executeUpdateDelete();
        }
    }

    public Cursor query(String sql, String... args) {
        return database.rawQuery(sql, args);
    }

    private SQLiteStatement bind(String sql, Object[] args) {
        SQLiteStatement s = database.compileStatement(sql);
        // Every Number is bound as a long, so 2.5 becomes 2, unlike Room's SimpleSQLiteQuery,
        // which binds floats and doubles as doubles.
        for (int i = 0; i < args.length; i++) {
            if (args[i] == null) s.bindNull(i + 1);
            else if (args[i] instanceof Number) s.bindLong(i + 1, ((Number) args[i]).longValue());
            else s.bindString(i + 1, args[i].toString());
        }
        return s;
    }
}
