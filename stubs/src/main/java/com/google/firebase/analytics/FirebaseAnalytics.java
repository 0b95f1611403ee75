// Stand-in for the analytics SDK: events are written to the log, nothing is sent.
package com.google.firebase.analytics;

import android.content.Context;
import android.util.Log;

public final class FirebaseAnalytics {
    private static final FirebaseAnalytics instance = new FirebaseAnalytics();

    public static FirebaseAnalytics getInstance(Context context) {
        return instance;
    }

    /**
     * It takes no parameter bundle, unlike the SDK's logEvent.
     */
    public void logEvent(String event) {
        Log.d("Analytics", event);
    }
}
