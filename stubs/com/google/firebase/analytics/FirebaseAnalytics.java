package com.google.firebase.analytics;

import android.content.Context;

import com.google.android.gms.internal.measurement.d1_2;

/** Stand-in for the analytics SDK's entry point: a holds the event client. */
public final class FirebaseAnalytics {
    private static FirebaseAnalytics instance;
    public final d1_2 a = new d1_2();

    /**
     * Context is ignored; the real one initialises from it.
     */
    public static synchronized FirebaseAnalytics getInstance(Context context) {
        if (instance == null) {
            instance = new FirebaseAnalytics();
        }
        return instance;
    }
}
