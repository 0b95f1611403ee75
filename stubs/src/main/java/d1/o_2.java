// Stand-in for the database library's open callback: creates, migrates and checks the schema.
package d1;

import android.database.Cursor;

import i1.c_2;

public class o_2 extends h1.d.a_2 {
    private final d1.b_2 config;
    private final a_2 delegate;
    private final String hash, legacyHash;

    public o_2(d1.b_2 config, a_2 delegate, String identityHash, String legacyHash) {
        super(delegate.a);
        this.config = config;
        this.delegate = delegate;
        this.hash = identityHash;
        this.legacyHash = legacyHash;
    }

    @Override
    public void b(c_2 db) {
        // the create statements write the identity hash too
        delegate.a(db);
        validate(db);
        delegate.c(db);
    }

    @Override
    public void c(c_2 db, int from, int to) {
        // there are no migrations: drop and recreate when allowed
        if (config.e && !(from > to && config.f))
            throw new IllegalStateException("A migration from " + from + " to " + to + " was required but not found.");
        delegate.b(db);
        delegate.a(db);
    }

    @Override
    public void d(c_2 db) {
        boolean master;
        try (Cursor c = db.f("SELECT 1 FROM sqlite_master WHERE type = 'table' AND name = ?", "room_master_table")) {
            master = c.moveToFirst();
        }
        if (master) {
            try (Cursor c = db.f("SELECT identity_hash FROM room_master_table WHERE id = ?", "42")) {
                String found = c.moveToFirst() ? c.getString(0) : null;
                if (!hash.equals(found) && !legacyHash.equals(found))
                    throw new IllegalStateException("Schema changed without a new version: identity hash " + found + ", expected " + hash);
            }
        } else {
            // a database made elsewhere: check it, then adopt it
            validate(db);
            delegate.f(db);
            writeHash(db);
        }
        delegate.d(db);
    }

    private void validate(c_2 db) {
        b_2 r = delegate.g(db);
        if (!r.a) throw new IllegalStateException("Invalid database schema: " + r.b);
    }

    private void writeHash(c_2 db) {
        db.c("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        db.e("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(?, ?)", 42, hash);
    }

    /** The schema code: a create, b drop, c created, d opened, e before and f after a migration, g check. */
    public abstract static class a_2 {
        public final int a;

        public a_2(int version) {
            a = version;
        }

        public abstract void a(c_2 db);

        public abstract void b(c_2 db);

        public abstract void c(c_2 db);

        public abstract void d(c_2 db);

        public abstract void e();

        public abstract void f(c_2 db);

        public abstract b_2 g(c_2 db);
    }

    /** The check's result: a valid, b what was expected and found. */
    public static class b_2 {
        public final boolean a;
        public final String b;

        public b_2(boolean a, String b) {
            this.a = a;
            this.b = b;
        }
    }
}
