/*
 * Before a draw of the shown ClockFaceView, recomputes its circle radius once and then stops
 * listening.
 */
package com.google.android.material.timepicker;

import android.view.ViewTreeObserver;

public final class c_2
    implements ViewTreeObserver.OnPreDrawListener {
  public final ClockFaceView q;

  public c_2(ClockFaceView clockFace) {
    this.q = clockFace;
  }

  @Override
  public final boolean onPreDraw() {
    // The listener stays registered while the view is hidden, so the work waits for a later draw.
    if (!q.isShown()) {
      return true;
    }

    q.getViewTreeObserver().removeOnPreDrawListener(this);
    int circleRadius = q.getHeight() / 2 - q.J.t - q.R;
    if (circleRadius != q.H) {
      q.H = circleRadius;
      q.l();
      q.J.B = q.H;
      q.J.invalidate();
    }
    return true;
  }
}
