/*
 * Holds the CLIENT_TELEMETRY Feature constant and a one-element array containing it.
 */
package com.google.android.gms.internal.base;

import com.google.android.gms.common.Feature;

public final class zad {
    public static final Feature zaa = new Feature("CLIENT_TELEMETRY");
    public static final Feature[] zab = {zaa};
}
