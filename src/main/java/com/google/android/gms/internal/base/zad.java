package com.google.android.gms.internal.base;

import b3.d;

public final class zad {
    public static final d zaa = new d("CLIENT_TELEMETRY");
    /**
     * Single-element array holding zaa; both names refer to the same instance.
     */
    public static final d[] zab = {zaa};
}
