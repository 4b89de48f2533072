/*
 * Accessibility delegate for the value views of a ClockFaceView: d orders each view after its
 * predecessor in N and marks it clickable, and g turns an accessibility click into a touch sent to
 * J.
 */
package com.google.android.material.timepicker;

import android.os.Bundle;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.accessibility.AccessibilityNodeInfo;

import com.ixritro.mathbraingame.R;

import i0.m_2;

public final class d_2 extends h0.c_2 {
  public final ClockFaceView d;

  public d_2(ClockFaceView clockFace) {
    this.d = clockFace;
  }

  @Override
  public final void d(
      View host, m_2 info) {
    this.a.onInitializeAccessibilityNodeInfo(host, info.a);
    // The tag holds the view's index in N; index 0 has no predecessor, so it gets no
    // traversal-after link, while index 3 follows N.get(2).
    int posInSet = (int) host.getTag(R.id.material_value_index);
    if (posInSet > 0) {
      info.a.setTraversalAfter((View) d.N.get(posInSet - 1));
    }

    info.i(
          i0.l_2.a(
            0,
            1,
            posInSet,
            1,
            host.isSelected()));
    info.a.setClickable(true);
    info.b(i0.f_2.e);
  }

  @Override
  public final boolean g(
      View v, int action, Bundle args) {
    if (action == AccessibilityNodeInfo.ACTION_CLICK) {
      long eventTime = SystemClock.uptimeMillis();

      // K receives the view's hit rect, and a down and an up with one timestamp at its centre give
      // J a zero-length tap on that value.
      v.getHitRect(d.K);
      float x = d.K.centerX();
      float y = d.K.centerY();
      d.J.onTouchEvent(
        MotionEvent.obtain(
          eventTime,
          eventTime,
          MotionEvent.ACTION_DOWN,
          x,
          y,
          0));
      d.J.onTouchEvent(
        MotionEvent.obtain(eventTime, eventTime, MotionEvent.ACTION_UP, x, y, 0));
      return true;
    }

    return super.g(v, action, args);
  }
}
