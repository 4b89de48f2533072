package com.google.android.material.timepicker;

import android.content.Context;
import android.view.MotionEvent;
import android.view.View;

/**
 * Stand-in for the clock's hand: t is its selector's padding, B the radius it reaches; a touch
 * turns it towards the touched point (u, degrees clockwise from 12 o'clock).
 */
public class ClockHandView extends View {
    public int t;
    public int B;
    public float u;

    public ClockHandView(Context context) {
        super(context);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        double dx = event.getX() - getWidth() / 2f;
        double dy = event.getY() - getHeight() / 2f;
        // Any touch action turns the hand here; no rotate listeners are notified.
        u = (float) ((Math.toDegrees(Math.atan2(dx, -dy)) + 360) % 360);
        invalidate();
        return true;
    }
}
