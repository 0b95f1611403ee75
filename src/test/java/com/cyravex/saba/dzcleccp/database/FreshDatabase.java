/*
 * Clears AppDatabase's shared instance before each test and closes the database it opened
 * afterwards, so no test reuses another's connection.
 */
package com.cyravex.saba.dzcleccp.database;

import org.junit.rules.ExternalResource;

/** Each test opens the app's database anew in its own files, and closes it after. */
public final class FreshDatabase extends ExternalResource {

    @Override
    protected void before() {
        AppDatabase.instance = null;
    }

    @Override
    protected void after() {
        if (AppDatabase.instance != null && AppDatabase.instance.mDatabase != null) {
            AppDatabase.instance.mDatabase.database.close();
        }
    }
}
