package d1;

import androidx.recyclerview.widget.RecyclerView;

/** Stand-in for the list adapter: a() counts items, d() creates a holder, c() binds one. */
public abstract class f0_2 {
    public abstract int a();

    public abstract e1_2 d(RecyclerView parent);

    public abstract void c(e1_2 holder, int position);
}
