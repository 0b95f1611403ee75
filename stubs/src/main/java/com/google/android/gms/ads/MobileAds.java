// Stand-in for the ads SDK's entry point: initialising and configuring do nothing.
package com.google.android.gms.ads;

import android.content.Context;

import d2.q_2;

public final class MobileAds {
    public static void initialize(Context context) {
    }

    // setRequestConfiguration
    public static void a(q_2 configuration) {
    }
}
