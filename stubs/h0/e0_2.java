package h0;

import android.graphics.drawable.Drawable;
import android.view.View;

/** Stand-in for the compat view helper: q sets a view's background. */
public final class e0_2 {
    public static void q(View view, Drawable background) {
        view.setBackground(background);
    }
}
