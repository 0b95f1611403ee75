// Stand-in for the database library's table description: the expected schema, or a table read back from the database.
package androidx.room.util;

import android.database.Cursor;

import androidx.sqlite.db.SupportSQLiteDatabase;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

public final class TableInfo {
    public final String name;
    public final Map<String, Column> columns;
    public final Set<?> foreignKeys;
    public final Set<Index> indices;

    public TableInfo(String name, Map<String, Column> columns, Set<?> foreignKeys, Set<Index> indices) {
        this.name = name;
        this.columns = columns;
        this.foreignKeys = foreignKeys;
        this.indices = indices;
    }

    /** Reads the table as it stands in db. */
    public static TableInfo read(SupportSQLiteDatabase db, String table) {
        Map<String, Column> columns = new HashMap<>();
        try (Cursor c = db.query("SELECT pk, name, type, dflt_value, \"notnull\" FROM pragma_table_info(?)", table)) {
            while (c.moveToNext())
                columns.put(c.getString(1), new Column(c.getInt(0), c.getString(1), c.getString(2), c.getString(3), c.getInt(4) != 0, 2));
        }
        Set<String> keys = new HashSet<>();
        // Each key column pair becomes one table(from->to) string, so ON DELETE and ON UPDATE
        // actions are not compared, unlike Room's ForeignKey.
        try (Cursor c = db.query("SELECT \"table\" || '(' || \"from\" || '->' || \"to\" || ')' FROM pragma_foreign_key_list(?)", table)) {
            while (c.moveToNext()) keys.add(c.getString(0));
        }
        // Only the indices made by CREATE INDEX
        Set<Index> indices = new HashSet<>();
        try (Cursor c = db.query("SELECT name, \"unique\" FROM pragma_index_list(?) WHERE origin = 'c'", table)) {
            while (c.moveToNext()) {
                List<String> names = new ArrayList<>(), orders = new ArrayList<>();
                try (Cursor x = db.query("SELECT name, \"desc\" FROM pragma_index_xinfo(?) WHERE key = 1 ORDER BY seqno", c.getString(0))) {
                    while (x.moveToNext()) {
                        names.add(x.getString(0));
                        orders.add(x.getInt(1) != 0 ? "DESC" : "ASC");
                    }
                }
                indices.add(new Index(c.getString(0), c.getInt(1) != 0, names, orders));
            }
        }
        return new TableInfo(table, columns, keys, indices);
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof TableInfo)) return false;
        TableInfo t = (TableInfo) o;
        return name.equals(t.name) && columns.equals(t.columns) && foreignKeys.equals(t.foreignKeys) && indices.equals(t.indices);
    }

    @Override
    public int hashCode() {
        return Objects.hash(name, columns, foreignKeys, indices);
    }

    @Override
    public String toString() {
        return "TableInfo{name='" + name + "', columns=" + columns + ", foreignKeys=" + foreignKeys + ", indices=" + indices + "}";
    }

    /** A column: primary key position (0 when none), name, type, default value, not null, source. */
    public static final class Column {
        public final int primaryKeyPosition;
        public final String name, type, defaultValue;
        public final boolean notNull;

        /**
         * createdFrom is ignored here, unlike Room, which uses it to decide whether default values
         * must match.
         */
        public Column(int primaryKeyPosition, String name, String type, String defaultValue, boolean notNull, int createdFrom) {
            this.primaryKeyPosition = primaryKeyPosition;
            this.name = name;
            this.type = type;
            this.defaultValue = defaultValue;
            this.notNull = notNull;
        }

        // Columns and indices are equal when they print the same
        @Override
        public boolean equals(Object o) {
            // Compares the type as written and always compares defaultValue, unlike Room, which
            // compares type affinity, so INT and INTEGER match there but not here.
            return o instanceof Column && toString().equals(o.toString());
        }

        @Override
        public int hashCode() {
            return toString().hashCode();
        }

        @Override
        public String toString() {
            return "Column{name='" + name + "', type='" + type + "', notNull=" + notNull + ", primaryKeyPosition=" + primaryKeyPosition + ", defaultValue='" + defaultValue + "'}";
        }
    }

    /** An index: name, unique, columns and their orders. */
    public static final class Index {
        public final String name;
        public final boolean unique;
        public final List<String> columns, orders;

        public Index(String name, boolean unique, List<String> columns, List<String> orders) {
            this.name = name;
            this.unique = unique;
            this.columns = columns;
            this.orders = orders;
        }

        @Override
        public boolean equals(Object o) {
            return o instanceof Index && toString().equals(o.toString());
        }

        @Override
        public int hashCode() {
            return toString().hashCode();
        }

        @Override
        public String toString() {
            return "Index{name='" + name + "', unique=" + unique + ", columns=" + columns + ", orders=" + orders + "}";
        }
    }
}
