package com.cyravex.saba.dzcleccp;

import b1.b_2;

public final class MyApp extends b_2 {
    @Override
    public final void onCreate() {
        // Keeps the superclass startup; this class adds no setup of its own.
        super.onCreate();
    }
}
