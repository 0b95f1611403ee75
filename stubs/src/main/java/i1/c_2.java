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

    /** Executes one statement that returns nothing. */
    public void c(String sql) {
        a.execSQL(sql);
    }

    /** Runs an INSERT: the new row id, or -1 when no row was inserted. */
    public long d(String sql, Object... args) {
        try (SQLiteStatement s = bind(sql, args)) {
            return s.executeInsert();
        }
    }

    /** Runs an UPDATE or DELETE: the number of rows changed. */
    public int e(String sql, Object... args) {
        try (SQLiteStatement s = bind(sql, args)) {
            return s.executeUpdateDelete();
        }
    }

    /** Runs a query with bound string arguments. */
    public Cursor f(String sql, String... args) {
        return a.rawQuery(sql, args);
    }

    private SQLiteStatement bind(String sql, Object[] args) {
        SQLiteStatement s = a.compileStatement(sql);
        for (int i = 0; i < args.length; i++) {
            Object v = args[i];
            if (v == null) s.bindNull(i + 1);
            else if (v instanceof Number) s.bindLong(i + 1, ((Number) v).longValue());
            else s.bindString(i + 1, v.toString());
        }
        return s;
    }
}
