// Stand-in for the ads SDK's ad request and its builder: holds the context it is made for.
package com.google.android.gms.ads;

import android.content.Context;

public final class AdRequest {
    public final Builder a;

    public AdRequest(Builder builder) {
        this.a = builder;
    }

    public static final class Builder {
        public Context context;

        public void a(Context context) {
            this.context = context;
        }
    }
}
