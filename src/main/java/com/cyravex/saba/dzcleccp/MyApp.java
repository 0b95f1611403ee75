/*
 * Application class whose onCreate only defers to MultiDexApplication and adds no startup work.
 */
package com.cyravex.saba.dzcleccp;

import androidx.multidex.MultiDexApplication;

public final class MyApp extends MultiDexApplication {
    @Override
    public final void onCreate() {
        super.onCreate();
    }
}
