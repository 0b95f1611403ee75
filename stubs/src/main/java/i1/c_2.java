// Stand-in for the support database handle, over android's SQLiteDatabase.
package i1;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteStatement;

public final class c_2 {
    public final SQLiteDatabase a;

    public c_2(SQLiteDatabase a) {
        this.a = a;
    }

    public void c(String sql) {
        a.execSQL(sql);
    }

    /** INSERT: the new row id, or -1 when no row was inserted. */
    public long d(String sql, Object... args) {
        try (SQLiteStatement s = bind(sql, args)) {
            return s.executeInsert();
        }
    }

    /** UPDATE or DELETE: the number of rows changed. */
    public int e(String sql, Object... args) {
        try (SQLiteStatement s = bind(sql, args)) {
            return s.executeUpdateDelete();
        }
    }

    public Cursor f(String sql, String... args) {
        return a.rawQuery(sql, args);
    }

    private SQLiteStatement bind(String sql, Object[] args) {
        SQLiteStatement s = a.compileStatement(sql);
        for (int i = 0; i < args.length; i++) {
            if (args[i] == null) s.bindNull(i + 1);
            else if (args[i] instanceof Number) s.bindLong(i + 1, ((Number) args[i]).longValue());
            else s.bindString(i + 1, args[i].toString());
        }
        return s;
    }
}
