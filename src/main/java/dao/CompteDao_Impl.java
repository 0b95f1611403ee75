/*
 * Implements CompteDao with raw SQL on AppDatabase's writable database. All three reads go through
 * query, which maps each row to a Compte with its id set, while insert, update and delete each run
 * one statement with bound arguments. update and delete match on the Compte's id, so that id must
 * be the row's own, as query sets it.
 */
package dao;

import android.database.Cursor;

import app.util.Compte;

import com.cyravex.saba.dzcleccp.database.AppDatabase;

import java.util.ArrayList;
import java.util.List;

public final class CompteDao_Impl implements CompteDao {
    private final AppDatabase db;

    public CompteDao_Impl(AppDatabase db) {
        this.db = db;
    }

    @Override
    public List<Compte> getAll() {
        return query("SELECT * FROM comptes");
    }

    @Override
    public List<Compte> searchByName(String pattern) {
        // The pattern is bound as given, so callers add any % or _ wildcards themselves.
        return query("SELECT * FROM comptes WHERE compte_name LIKE ?", pattern);
    }

    @Override
    public Compte findByNumber(String number) {
        List<Compte> found = query("SELECT * FROM comptes WHERE compte_num = ? LIMIT 1", number);
        return found.isEmpty() ? null : found.get(0);
    }

    @Override
    public long insert(Compte compte) {
        // The unique index on compte_num makes a second insert of a number a no-op
        return db.getWritableDatabase().executeInsert("INSERT OR IGNORE INTO comptes (compte_num,compte_name) VALUES (?,?)", compte.rip, compte.name);
    }

    @Override
    public void update(Compte compte) {
        db.getWritableDatabase().executeUpdateDelete("UPDATE comptes SET compte_num = ?, compte_name = ? WHERE id = ?", compte.rip, compte.name, compte.id);
    }

    @Override
    public void delete(Compte compte) {
        db.getWritableDatabase().executeUpdateDelete("DELETE FROM comptes WHERE id = ?", compte.id);
    }

    private List<Compte> query(String sql, String... args) {
        List<Compte> list = new ArrayList<>();
        // The cursor is closed when the block ends, even if a column lookup throws, and the column
        // indexes are read once, before the loop.
        try (Cursor c = db.getWritableDatabase().query(sql, args)) {
            int num = c.getColumnIndexOrThrow("compte_num");
            int name = c.getColumnIndexOrThrow("compte_name");
            int id = c.getColumnIndexOrThrow("id");
            while (c.moveToNext()) {
                Compte compte = new Compte(c.getString(num), c.getString(name));
                compte.id = c.getInt(id);
                list.add(compte);
            }
        }
        // An empty result gives an empty list, never null.
        return list;
    }
}
