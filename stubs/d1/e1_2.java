package d1;

import android.view.View;

/** Stand-in for the list view holder: a is its item view. */
public class e1_2 {
    public final View a;

    public e1_2(View view) {
        // A null view is accepted; ViewHolder throws for one.
        this.a = view;
    }
}
