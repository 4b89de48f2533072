package androidx.recyclerview.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.GridLayout;
import android.widget.ScrollView;

/**
 * Stand-in for the list view: a scrolling grid that, when given an adapter, creates and binds one
 * holder per item, in the columns its layout manager gives.
 */
public class RecyclerView extends ScrollView {
    private final GridLayout grid;

    public RecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        grid = new GridLayout(context);
        addView(grid);
    }

    public void setLayoutManager(GridLayoutManager layoutManager) {
        grid.setColumnCount(layoutManager.columns);
    }

    public void setAdapter(d1.f0_2 adapter) {
        grid.removeAllViews();
        // Binds all items once, up front; RecyclerView binds only visible ones and recycles
        // holders.
        for (int position = 0; position < adapter.a(); position++) {
            d1.e1_2 holder = adapter.d(this);
            adapter.c(holder, position);
            grid.addView(holder.a);
        }
    }
}
