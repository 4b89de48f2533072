package z2;

import android.app.Activity;
import android.content.Context;

import com.google.android.gms.internal.ads.pk;

/** Stand-in for the ads SDK's interstitial ad: a load always yields one. */
public abstract class a_2 {
    public static void a(Context context, String unitId, p2.e_2 request, f3.b_2 callback) {
        // Calls back at once; ignores context and request.
        callback.m(new pk());
    }

    /** Shows the ad. */
    public abstract void b(Activity activity);
}
