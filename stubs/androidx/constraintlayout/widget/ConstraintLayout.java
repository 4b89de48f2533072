package androidx.constraintlayout.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/** Stand-in for the constraint layout; children are laid out as in a FrameLayout. */
public class ConstraintLayout extends FrameLayout {
    /**
     * Lacks ConstraintLayout's one- and two-argument constructors.
     */
    public ConstraintLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
