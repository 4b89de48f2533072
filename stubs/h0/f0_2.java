package h0;

import android.view.View;

/** Stand-in for the compat view id generator. */
public final class f0_2 {
    public static int a() {
        return View.generateViewId();
    }
}
