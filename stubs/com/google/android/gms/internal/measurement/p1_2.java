package com.google.android.gms.internal.measurement;

import android.os.Bundle;
import android.util.Log;

/** Stand-in for the analytics SDK's log-event task: it writes the event to the log. */
public final class p1_2 implements Runnable {
    public final String name;
    public final Bundle params;

    /**
     * Client, origin and userProperty are ignored.
     */
    public p1_2(d1_2 client, String origin, String name, Bundle params, boolean userProperty) {
        this.name = name;
        this.params = params;
    }

    @Override
    public void run() {
        Log.i("FirebaseAnalytics", "event " + name + " " + params);
    }
}
