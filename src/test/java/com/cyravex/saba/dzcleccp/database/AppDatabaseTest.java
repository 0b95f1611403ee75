/*
 * Database tests, each started from a fresh AppDatabase by the FreshDatabase rule. A duplicate
 * number is refused with -1 and the first name is kept. A comptes table of another shape, already
 * in the file, stops the first use with an IllegalStateException whose message names the table.
 */
package com.cyravex.saba.dzcleccp.database;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import app.util.Compte;

import dao.CompteDao;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AppDatabaseTest {

    @Rule
    public final FreshDatabase freshDatabase = new FreshDatabase();

    private Context context;

    @Before
    public void open() {
        context = RuntimeEnvironment.getApplication();
    }

    @Test
    public void insertingASavedNumberAgainGivesMinusOne() {
        CompteDao dao = AppDatabase.getDatabase(context).compteDao();
        assertTrue(dao.insert(new Compte("1234567", "Ali")) > 0);
        // The duplicate insert neither adds a row nor replaces the first one, so the saved name
        // stays the first one.
        assertEquals(-1L, dao.insert(new Compte("1234567", "Other")));
        assertEquals("Ali", dao.findByNumber("1234567").name);
    }

    @Test
    public void schemaCheckRefusesADifferentComptesTable() {
        SQLiteDatabase db = context.openOrCreateDatabase("cle_ccp.db", Context.MODE_PRIVATE, null);
        // The file is created under the database's name before AppDatabase opens it, with a
        // comptes table of its own design.
        db.execSQL("CREATE TABLE comptes (compte_num TEXT, compte_name TEXT NOT NULL, id INTEGER PRIMARY KEY AUTOINCREMENT)");
        db.close();
        IllegalStateException error = assertThrows(IllegalStateException.class,
                () -> AppDatabase.getDatabase(context).compteDao().getAll());
        assertTrue(error.getMessage().contains("comptes(com.cyravex.saba.dzcleccp.Compte)"));
    }
}
