package com.google.android.material.timepicker;

import android.view.GestureDetector;
import android.view.MotionEvent;

/**
 * Gesture listener holding a TimePickerView; only onDoubleTap is overridden, so all other
 * callbacks keep the SimpleOnGestureListener defaults.
 */
public final class k_2 extends GestureDetector.SimpleOnGestureListener {
  public final TimePickerView a;

  public k_2(TimePickerView timePickerView) {
    this.a = timePickerView;
  }

  @Override
  public final boolean onDoubleTap(MotionEvent e) {
    // Double taps are not consumed.
    return false;
  }
}
