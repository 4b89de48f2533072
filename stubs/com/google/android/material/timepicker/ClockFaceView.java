package com.google.android.material.timepicker;

import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.util.SparseArray;
import android.widget.TextView;

/**
 * Stand-in for the clock face: a hand (J) and twelve value views (N, by index) set around a
 * circle of radius H, R being the face's own padding. It registers c_2 to size the circle before
 * the first draw and d_2 as each value view's accessibility delegate.
 */
public class ClockFaceView extends g_2 {
    public final ClockHandView J;
    public final SparseArray<TextView> N = new SparseArray<>();
    public final Rect K = new Rect();
    public int R;

    public ClockFaceView(Context context, AttributeSet attrs) {
        super(context, attrs);
        J = new ClockHandView(context);
        addView(J, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        d_2 delegate = new d_2(this);
        for (int i = 0; i < 12; i++) {
            TextView value = new TextView(context);
            // Labels are fixed here at 12 and 1 to 11; the real face takes them from setValues.
            value.setText(String.valueOf(i == 0 ? 12 : i));
            value.setTag(com.ixritro.mathbraingame.R.id.material_value_index, i);
            value.setAccessibilityDelegate(delegate.b);
            N.put(i, value);
            addView(value, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, android.view.Gravity.CENTER));
        }
        getViewTreeObserver().addOnPreDrawListener(new c_2(this));
    }

    /** Sets each value view on the circle of radius H, index 0 at 12 o'clock, clockwise. */
    @Override
    public void l() {
        for (int i = 0; i < N.size(); i++) {
            double angle = 2 * Math.PI * i / N.size();
            N.get(i).setTranslationX((float) (H * Math.sin(angle)));
            N.get(i).setTranslationY((float) (-H * Math.cos(angle)));
        }
    }
}
