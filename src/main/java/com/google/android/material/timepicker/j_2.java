/*
 * Holds the TimePickerView it is built with and acts as a View.OnClickListener.
 */
package com.google.android.material.timepicker;

import android.view.View;

public final class j_2 implements View.OnClickListener {
  public final TimePickerView q;

  public j_2(TimePickerView timePickerView) {
    this.q = timePickerView;
  }

  @Override
  public final void onClick(View view) {
    // Clicks need no handling here.
  }
}
