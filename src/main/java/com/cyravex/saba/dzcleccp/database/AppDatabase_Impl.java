/*
 * Concrete Room database for the single comptes table. createOpenHelper hands Room's open helper
 * the callbacks it runs to create, drop, validate and open the schema at version 1, while
 * compteDao lazily creates and caches the DAO. The identity hash written into room_master_table on
 * create is the same one passed to RoomOpenHelper, which compares the two on open to detect a
 * changed schema. createInvalidationTracker registers comptes so that observers of that table are
 * notified of writes.
 */
package com.cyravex.saba.dzcleccp.database;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import dao.CompteDao;
import dao.CompteDao_Impl;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

@SuppressWarnings({"unchecked", "deprecation"})
public final class AppDatabase_Impl extends AppDatabase {
    public volatile CompteDao_Impl _compteDao;

    @Override
    public final SupportSQLiteOpenHelper createOpenHelper(final DatabaseConfiguration config) {
        // Delegate(1) carries schema version 1; RoomOpenHelper compares it with the file's stored
        // version to choose between creating, migrating or a plain open.
        final RoomOpenHelper _openCallback = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(1) {
            @Override
            public void createAllTables(final SupportSQLiteDatabase db) {
                // These column definitions must match the expected table built in onValidateSchema,
                // or the check there returns a failed result.
                db.execSQL("CREATE TABLE IF NOT EXISTS `comptes` (`compte_num` TEXT NOT NULL, `compte_name` TEXT NOT NULL, `id` INTEGER PRIMARY KEY AUTOINCREMENT)");
                // The unique index makes a second row with the same compte_num a constraint
                // conflict, so account numbers stay distinct.
                db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_comptes_compte_num` ON `comptes` (`compte_num`)");
                db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                // The row with id 42 holds the identity hash. It must equal the first hash passed
                // to RoomOpenHelper below, or the open is treated as a schema mismatch.
                db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '040beddc286a320b664dd07d59d0266f')");
            }

            @Override
            public void dropAllTables(final SupportSQLiteDatabase db) {
                // Only the data table is dropped here; room_master_table stays in place, and the
                // loop below calls only getClass on each registered callback.
                db.execSQL("DROP TABLE IF EXISTS `comptes`");
                if (AppDatabase_Impl.this.mCallbacks != null) {
                    for (int _i = 0, _size = AppDatabase_Impl.this.mCallbacks.size(); _i < _size; _i++) {
                        AppDatabase_Impl.this.mCallbacks.get(_i).getClass();
                    }
                }
            }

            @Override
            public void onCreate(final SupportSQLiteDatabase db) {
                if (AppDatabase_Impl.this.mCallbacks != null) {
                    for (int _i = 0, _size = AppDatabase_Impl.this.mCallbacks.size(); _i < _size; _i++) {
                        AppDatabase_Impl.this.mCallbacks.get(_i).getClass();
                    }
                }
            }

            @Override
            public void onOpen(final SupportSQLiteDatabase db) {
                // Stored first, so internalInitInvalidationTracker and the entry callbacks below
                // already find the open handle set.
                AppDatabase_Impl.this.mDatabase = db;
                // Sets up change tracking on the handle just opened, which
                // createInvalidationTracker's table list depends on.
                AppDatabase_Impl.this.internalInitInvalidationTracker(db);
                if (AppDatabase_Impl.this.mCallbacks != null) {
                    for (int _i = 0, _size = AppDatabase_Impl.this.mCallbacks.size(); _i < _size; _i++) {
                        AppDatabase_Impl.this.mCallbacks.get(_i).onOpen(db);
                    }
                }
            }

            @Override
            public void onPostMigrate() {
            }

            @Override
            public void onPreMigrate(final SupportSQLiteDatabase db) {
                // Before any migration step runs, FTS sync triggers are removed from the database;
                // onPostMigrate has nothing to restore for this schema.
                DBUtil.dropFtsSyncTriggers(db);
            }

            @Override
            public RoomOpenHelper.ValidationResult onValidateSchema(final SupportSQLiteDatabase db) {
                // Builds the expected shape of comptes: three columns, no foreign keys, and one
                // unique ascending index on compte_num, mirroring the DDL in createAllTables.
                final HashMap<String, TableInfo.Column> _columnsComptes = new HashMap<String, TableInfo.Column>(3);
                _columnsComptes.put("compte_num", new TableInfo.Column(0, "compte_num", "TEXT", null, true, 1));
                _columnsComptes.put("compte_name", new TableInfo.Column(0, "compte_name", "TEXT", null, true, 1));
                _columnsComptes.put("id", new TableInfo.Column(1, "id", "INTEGER", null, false, 1));
                final HashSet _foreignKeysComptes = new HashSet(0);
                final HashSet<TableInfo.Index> _indicesComptes = new HashSet<TableInfo.Index>(1);
                _indicesComptes.add(new TableInfo.Index("index_comptes_compte_num", true, Arrays.asList("compte_num"), Arrays.asList("ASC")));
                final TableInfo _infoComptes = new TableInfo("comptes", _columnsComptes, _foreignKeysComptes, _indicesComptes);
                // TableInfo.read inspects the real table in the open file. Equality compares
                // columns, foreign keys and indices, and any difference fails validation with both
                // descriptions in the message.
                final TableInfo _existingComptes = TableInfo.read(db, "comptes");
                if (!_infoComptes.equals(_existingComptes)) {
                    return new RoomOpenHelper.ValidationResult(false, "comptes(com.cyravex.saba.dzcleccp.Compte).\n"
                            + " Expected:\n" + _infoComptes + "\n"
                            + " Found:\n" + _existingComptes);
                }
                return new RoomOpenHelper.ValidationResult(true, null);
            }
        }, "040beddc286a320b664dd07d59d0266f", "03bf3f626e120b4c084893a10ebca5a8");
        // config.name is the file name given to the builder, cle_ccp.db, and _openCallback is what
        // runs the delegate's create, validate and open steps.
        final SupportSQLiteOpenHelper.Configuration _sqliteConfig = new SupportSQLiteOpenHelper.Configuration(config.context, config.name, _openCallback, false);
        // The factory from the configuration builds the helper; the file itself is opened on the
        // first database access, not here.
        return config.sqliteOpenHelperFactory.create(_sqliteConfig);
    }

    @Override
    public final InvalidationTracker createInvalidationTracker() {
        // Both maps are empty because there are no FTS shadow tables or views, so only comptes
        // itself is tracked.
        final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
        final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
        return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "comptes");
    }

    @Override
    public final Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
        final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
        // CompteDao declares no type converters, so its list is empty.
        _typeConvertersMap.put(CompteDao.class, Collections.emptyList());
        return _typeConvertersMap;
    }

    @Override
    public final Set<Class<Object>> getRequiredAutoMigrationSpecs() {
        // No auto-migration specs exist, matching the empty migration list returned below.
        final HashSet<Class<Object>> _autoMigrationSpecsSet = new HashSet<Class<Object>>();
        return _autoMigrationSpecsSet;
    }

    @Override
    public final List getAutoMigrations(final LinkedHashMap autoMigrationSpecs) {
        return Arrays.asList(new Migration[0]);
    }

    @Override
    public final CompteDao compteDao() {
        // Double-checked locking: the fast path reads the volatile field without a lock. The
        // re-check inside synchronized keeps two racing threads from each creating a
        // CompteDao_Impl, and volatile makes the fully built instance visible to other threads.
        if (_compteDao != null) {
            return _compteDao;
        } else {
            synchronized(this) {
                if(_compteDao == null) {
                    _compteDao = new CompteDao_Impl(this);
                }
                return _compteDao;
            }
        }
    }
}
