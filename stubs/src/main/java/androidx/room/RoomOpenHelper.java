// Stand-in for the database library's open callback: creates, migrates and checks the schema.
package androidx.room;

import android.database.Cursor;

import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

public class RoomOpenHelper extends SupportSQLiteOpenHelper.Callback {
    private final DatabaseConfiguration config;
    private final Delegate delegate;
    private final String hash, legacyHash;

    public RoomOpenHelper(DatabaseConfiguration config, Delegate delegate, String identityHash, String legacyHash) {
        super(delegate.version);
        this.config = config;
        this.delegate = delegate;
        this.hash = identityHash;
        this.legacyHash = legacyHash;
    }

    @Override
    public void onCreate(SupportSQLiteDatabase db) {
        // the create statements write the identity hash too
        delegate.createAllTables(db);
        validate(db);
        delegate.onCreate(db);
    }

    /**
     * No migration path is searched here; Room first runs matching migrations and drops only when
     * none is found.
     */
    @Override
    public void onUpgrade(SupportSQLiteDatabase db, int from, int to) {
        // there are no migrations: drop and recreate when allowed
        if (config.requireMigration && !(from > to && config.allowDestructiveMigrationOnDowngrade))
            throw new IllegalStateException("A migration from " + from + " to " + to + " was required but not found.");
        delegate.dropAllTables(db);
        delegate.createAllTables(db);
    }

    @Override
    public void onOpen(SupportSQLiteDatabase db) {
        boolean master;
        try (Cursor c = db.query("SELECT 1 FROM sqlite_master WHERE type = 'table' AND name = ?", "room_master_table")) {
            master = c.moveToFirst();
        }
        if (master) {
            try (Cursor c = db.query("SELECT identity_hash FROM room_master_table WHERE id = ?", "42")) {
                String found = c.moveToFirst() ? c.getString(0) : null;
                if (!hash.equals(found) && !legacyHash.equals(found))
                    throw new IllegalStateException("Schema changed without a new version: identity hash " + found + ", expected " + hash);
            }
        } else {
            // a database made elsewhere: check it, then adopt it
            validate(db);
            // Calls onPreMigrate here, unlike Room, which runs onPostMigrate after validating a
            // database that has no master table.
            delegate.onPreMigrate(db);
            writeHash(db);
        }
        delegate.onOpen(db);
    }

    private void validate(SupportSQLiteDatabase db) {
        ValidationResult r = delegate.onValidateSchema(db);
        if (!r.isValid) throw new IllegalStateException("Invalid database schema: " + r.expectedFoundMsg);
    }

    private void writeHash(SupportSQLiteDatabase db) {
        db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        db.executeUpdateDelete("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(?, ?)", 42, hash);
    }

    /** The schema code of the generated database. */
    public abstract static class Delegate {
        public final int version;

        public Delegate(int version) {
            this.version = version;
        }

        public abstract void createAllTables(SupportSQLiteDatabase db);

        public abstract void dropAllTables(SupportSQLiteDatabase db);

        public abstract void onCreate(SupportSQLiteDatabase db);

        public abstract void onOpen(SupportSQLiteDatabase db);

        public abstract void onPostMigrate();

        public abstract void onPreMigrate(SupportSQLiteDatabase db);

        public abstract ValidationResult onValidateSchema(SupportSQLiteDatabase db);
    }

    /** The check's result, with what was expected and found. */
    public static class ValidationResult {
        public final boolean isValid;
        public final String expectedFoundMsg;

        public ValidationResult(boolean isValid, String expectedFoundMsg) {
            this.isValid = isValid;
            this.expectedFoundMsg = expectedFoundMsg;
        }
    }
}
