/*
 * Lazily builds the Room database stored in the file cle_ccp.db and caches it in the static
 * instance field. Callers use getDatabase, which delegates to the synchronized Companion method,
 * so concurrent first calls share a single build.
 */
package com.cyravex.saba.dzcleccp.database;

import android.content.Context;

import androidx.room.Room;
import androidx.room.RoomDatabase;

import dao.CompteDao;

public abstract class AppDatabase extends RoomDatabase {
    public static final Companion Companion = new Companion();
    public static AppDatabase instance;
    public abstract CompteDao compteDao();

    public static AppDatabase getDatabase(Context context) {
        return Companion.getDatabase(context);
    }

    public static final class Companion {

        public final synchronized AppDatabase getDatabase(Context context) {
            if (instance == null) {
                RoomDatabase.Builder builder = Room.databaseBuilder(context, AppDatabase.class, "cle_ccp.db");
                // builder options are set directly on the builder's fields
                builder.allowMainThreadQueries = true;
                // With requireMigration false, a version change that has no migration path drops
                // and recreates the tables instead of failing, and the next line does the same on
                // a downgrade.
                builder.requireMigration = false;
                builder.allowDestructiveMigrationOnDowngrade = true;
                instance = (AppDatabase) builder.build();
            }
            return instance;
        }
    }

}
