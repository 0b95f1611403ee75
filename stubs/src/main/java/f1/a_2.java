// Stand-in for the database library's table description: the expected schema, or a table read back from the database.
package f1;

import android.database.Cursor;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

public final class a_2 {
    public final String a;
    public final Map<String, a_3> b;
    public final Set<?> c;
    public final Set<d> d;

    public a_2(String name, Map<String, a_3> columns, Set<?> foreignKeys, Set<d> indices) {
        a = name;
        b = columns;
        c = foreignKeys;
        d = indices;
    }

    /** Reads the table as it stands in db. */
    public static a_2 a(i1.c_2 db, String table) {
        Map<String, a_3> columns = new HashMap<>();
        try (Cursor c = db.f("SELECT pk, name, type, dflt_value, \"notnull\" FROM pragma_table_info(?)", table)) {
            while (c.moveToNext())
                columns.put(c.getString(1), new a_3(c.getInt(0), c.getString(1), c.getString(2), c.getString(3), c.getInt(4) != 0, 2));
        }
        Set<String> keys = new HashSet<>();
        try (Cursor c = db.f("SELECT \"table\" || '(' || \"from\" || '->' || \"to\" || ')' FROM pragma_foreign_key_list(?)", table)) {
            while (c.moveToNext()) keys.add(c.getString(0));
        }
        // Only the indices made by CREATE INDEX
        Set<d> indices = new HashSet<>();
        try (Cursor c = db.f("SELECT name, \"unique\" FROM pragma_index_list(?) WHERE origin = 'c'", table)) {
            while (c.moveToNext()) {
                List<String> names = new ArrayList<>(), orders = new ArrayList<>();
                try (Cursor x = db.f("SELECT name, \"desc\" FROM pragma_index_xinfo(?) WHERE key = 1 ORDER BY seqno", c.getString(0))) {
                    while (x.moveToNext()) {
                        names.add(x.getString(0));
                        orders.add(x.getInt(1) != 0 ? "DESC" : "ASC");
                    }
                }
                indices.add(new d(c.getString(0), c.getInt(1) != 0, names, orders));
            }
        }
        return new a_2(table, columns, keys, indices);
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof a_2)) return false;
        a_2 t = (a_2) o;
        return a.equals(t.a) && b.equals(t.b) && c.equals(t.c) && d.equals(t.d);
    }

    @Override
    public int hashCode() {
        return Objects.hash(a, b, c, d);
    }

    @Override
    public String toString() {
        return "TableInfo{name='" + a + "', columns=" + b + ", foreignKeys=" + c + ", indices=" + d + "}";
    }

    /** A column: primary key position (0 when none), name, type, default value, not null, source. */
    public static final class a_3 {
        public final int a;
        public final String b, c, d;
        public final boolean e;

        public a_3(int pkPosition, String name, String type, String defaultValue, boolean notNull, int createdFrom) {
            a = pkPosition;
            b = name;
            c = type;
            d = defaultValue;
            e = notNull;
        }

        // Columns and indices are equal when they print the same
        @Override
        public boolean equals(Object o) {
            return o instanceof a_3 && toString().equals(o.toString());
        }

        @Override
        public int hashCode() {
            return toString().hashCode();
        }

        @Override
        public String toString() {
            return "Column{name='" + b + "', type='" + c + "', notNull=" + e + ", primaryKeyPosition=" + a + ", defaultValue='" + d + "'}";
        }
    }

    /** An index: name, unique, columns and their orders. */
    public static final class d {
        public final String a;
        public final boolean b;
        public final List<String> c, d;

        public d(String name, boolean unique, List<String> columns, List<String> orders) {
            a = name;
            b = unique;
            c = columns;
            d = orders;
        }

        @Override
        public boolean equals(Object o) {
            return o instanceof d && toString().equals(o.toString());
        }

        @Override
        public int hashCode() {
            return toString().hashCode();
        }

        @Override
        public String toString() {
            return "Index{name='" + a + "', unique=" + b + ", columns=" + c + ", orders=" + d + "}";
        }
    }
}
