package com.google.android.gms.internal.ads;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

/**
 * Stand-in for the ads SDK's interstitial: showing it reports "shown" to the callback registered
 * through c, then its dismissal once the main looper runs again (as when the user closes it).
 */
public final class pk extends z2.a_2 {
    public final w2.j0_2 c = new w2.j0_2();

    @Override
    public void b(Activity activity) {
        w2.s_2 registered = c.a;
        if (registered != null) {
            registered.a.u();
            new Handler(Looper.getMainLooper()).post(registered.a::w);
        }
    }
}
