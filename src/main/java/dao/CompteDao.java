/*
 * Read and write operations on the saved accounts in table comptes, each returning or taking
 * Compte objects.
 */
package dao;

import app.util.Compte;

import java.util.List;

// The queries on table comptes.
public interface CompteDao {
    List<Compte> getAll();

    // pattern is a LIKE pattern on the name, e.g. "%ali%"
    List<Compte> searchByName(String pattern);

    // null when no account has this number
    Compte findByNumber(String number);

    // the new row id, or -1 when not inserted (the number is already saved)
    long insert(Compte compte);

    void update(Compte compte);

    void delete(Compte compte);
}
