package androidx.recyclerview.widget;

import android.content.Context;

/** Stand-in for the grid layout manager: columns is the span count it is given. */
public class GridLayoutManager {
    public final int columns;

    public GridLayoutManager(Context context, int spanCount) {
        // Accepts any span count; the real one rejects values below 1.
        this.columns = spanCount;
    }
}
