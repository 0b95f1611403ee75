package com.cyravex.saba.dzcleccp.database;

import android.content.Context;

import androidx.activity.q_2;

import d1.n;

import dao.CompteDao;

public abstract class AppDatabase extends n {
    public static final Companion Companion = new Companion();
    /**
     * Set only inside getDatabase; read it through that method.
     */
    public static AppDatabase instance;
    public abstract CompteDao compteDao();

    public static AppDatabase getDatabase(Context context) {
        return Companion.getDatabase(context);
    }

    public static final class Companion {

        /**
         * Synchronized so concurrent first calls build one instance only; later calls return the
         * cached one and ignore context.
         */
        public final synchronized AppDatabase getDatabase(Context context) {
            if (instance == null) {
                n.a_2 builder = q_2.f(context, AppDatabase.class, "cle_ccp.db");
                // builder options are set directly on the builder's fields
                builder.j_3 = true;
                builder.l = false;
                builder.m = true;
                instance = (AppDatabase) builder.b();
            }
            return instance;
        }
    }

}
