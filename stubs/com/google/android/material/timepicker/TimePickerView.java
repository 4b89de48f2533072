package com.google.android.material.timepicker;

import android.content.Context;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.widget.FrameLayout;

/** Stand-in for the time picker view: j_2 takes its clicks, k_2 its gestures. */
public class TimePickerView extends FrameLayout {
    public final GestureDetector a;

    public TimePickerView(Context context) {
        super(context);
        a = new GestureDetector(context, new k_2(this));
        setOnClickListener(new j_2(this));
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // The real picker detects gestures only on its checked chips.
        return a.onTouchEvent(event) || super.onTouchEvent(event);
    }
}
