package com.google.android.gms.internal.ads;

import android.app.Activity;
import android.content.Context;

/** Stand-in for the ads SDK's rewarded ad: a load always yields an ad, showing it earns one reward. */
public final class rq {
    public final String unitId;

    public rq(String unitId) {
        this.unitId = unitId;
    }

    public static void a(Context context, String unitId, p2.e_2 request, f3.b_2 callback) {
        // Calls back at once, ignoring context and request.
        callback.m(new rq(unitId));
    }

    public void b(Activity activity, p2.n_2 listener) {
        listener.g(new ni0());
    }
}
