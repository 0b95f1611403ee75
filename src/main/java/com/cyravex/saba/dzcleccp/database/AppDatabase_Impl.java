package com.cyravex.saba.dzcleccp.database;

import d1.g_2;
import d1.o_2;

import dao.CompteDao;
import dao.CompteDao_Impl;

import h1.d;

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
    public final d e(final d1.b_2 config) {
        // Schema version 1. The first hash string passed at the end of this call is also written
        // into room_master_table below.
        final o_2 _openCallback = new o_2(config, new o_2.a_2(1) {
            @Override
            public void a(final i1.c_2 db) {
                // These column definitions must match the expected table built in g, or the check
                // there returns a failed result.
                db.c("CREATE TABLE IF NOT EXISTS `comptes` (`compte_num` TEXT NOT NULL, `compte_name` TEXT NOT NULL, `id` INTEGER PRIMARY KEY AUTOINCREMENT)");
                // The unique index rejects a second row with the same compte_num unless the insert
                // states a conflict policy.
                db.c("CREATE UNIQUE INDEX IF NOT EXISTS `index_comptes_compte_num` ON `comptes` (`compte_num`)");
                db.c("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                // This hash must equal the first hash string passed to this constructor; change
                // both together with the schema.
                db.c("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '040beddc286a320b664dd07d59d0266f')");
            }

            @Override
            public void b(final i1.c_2 db) {
                // Dropping the table erases every stored account row.
                db.c("DROP TABLE IF EXISTS `comptes`");
                if (AppDatabase_Impl.this.f != null) {
                    for (int _i = 0, _size = AppDatabase_Impl.this.f.size(); _i < _size; _i++) {
                        AppDatabase_Impl.this.f.get(_i).getClass();
                    }
                }
            }

            @Override
            public void c(final i1.c_2 db) {
                if (AppDatabase_Impl.this.f != null) {
                    for (int _i = 0, _size = AppDatabase_Impl.this.f.size(); _i < _size; _i++) {
                        AppDatabase_Impl.this.f.get(_i).getClass();
                    }
                }
            }

            @Override
            public void d(final i1.c_2 db) {
                // Stored first, so l and the entry callbacks below already find the open handle
                // set.
                AppDatabase_Impl.this.a = db;
                AppDatabase_Impl.this.l(db);
                if (AppDatabase_Impl.this.f != null) {
                    for (int _i = 0, _size = AppDatabase_Impl.this.f.size(); _i < _size; _i++) {
                        AppDatabase_Impl.this.f.get(_i).a(db);
                    }
                }
            }

            @Override
            public void e() {
            }

            @Override
            public void f(final i1.c_2 db) {
                b5.a_2.d(db);
            }

            @Override
            public o_2.b_2 g(final i1.c_2 db) {
                // Mirrors the CREATE TABLE statement above: both TEXT columns are NOT NULL and id
                // is the primary key.
                final HashMap<String, f1.a_2.a_3> _columnsComptes = new HashMap<String, f1.a_2.a_3>(3);
                _columnsComptes.put("compte_num", new f1.a_2.a_3(0, "compte_num", "TEXT", null, true, 1));
                _columnsComptes.put("compte_name", new f1.a_2.a_3(0, "compte_name", "TEXT", null, true, 1));
                _columnsComptes.put("id", new f1.a_2.a_3(1, "id", "INTEGER", null, false, 1));
                final HashSet _foreignKeysComptes = new HashSet(0);
                final HashSet<f1.a_2.d> _indicesComptes = new HashSet<f1.a_2.d>(1);
                _indicesComptes.add(new f1.a_2.d("index_comptes_compte_num", true, Arrays.asList("compte_num"), Arrays.asList("ASC")));
                final f1.a_2 _infoComptes = new f1.a_2("comptes", _columnsComptes, _foreignKeysComptes, _indicesComptes);
                final f1.a_2 _existingComptes = f1.a_2.a(db, "comptes");
                // Any difference between the expected table and the one read from db gives a
                // failed result holding both descriptions.
                if (!_infoComptes.equals(_existingComptes)) {
                    return new o_2.b_2(false, "comptes(com.cyravex.saba.dzcleccp.Compte).\n"
                            + " Expected:\n" + _infoComptes + "\n"
                            + " Found:\n" + _existingComptes);
                }
                return new o_2.b_2(true, null);
            }
        }, "040beddc286a320b664dd07d59d0266f", "03bf3f626e120b4c084893a10ebca5a8");
        final d.b_2 _sqliteConfig = new d.b_2(config.a, config.b, _openCallback, false);
        return config.c.a(_sqliteConfig);
    }

    @Override
    public final g_2 d() {
        final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
        final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
        // comptes is the only table; there are no shadow tables or views.
        return new g_2(this, _shadowTablesMap, _viewTables, "comptes");
    }

    @Override
    public final Map<Class<?>, List<Class<?>>> i() {
        final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
        // The DAO is registered with an empty list of converters.
        _typeConvertersMap.put(CompteDao.class, Collections.emptyList());
        return _typeConvertersMap;
    }

    @Override
    public final Set<Class<Object>> h() {
        final HashSet<Class<Object>> _autoMigrationSpecsSet = new HashSet<Class<Object>>();
        return _autoMigrationSpecsSet;
    }

    @Override
    public final List f(final LinkedHashMap autoMigrationSpecs) {
        // No migration objects; always an empty list.
        return Arrays.asList(new e1.a_2[0]);
    }

    @Override
    public final CompteDao compteDao() {
        // Double-checked lazy creation. The volatile field lets the unlocked read see a fully
        // built DAO, and the locked re-check stops two threads from creating two.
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
