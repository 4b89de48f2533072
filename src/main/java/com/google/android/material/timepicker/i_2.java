package com.google.android.material.timepicker;

/** Helper bound to a {@link TimePickerView}. */
public final class i_2 {
   public final TimePickerView a;

  public i_2(TimePickerView timePickerView) {
    this.a = timePickerView;
  }

  /**
   * This has no effect, so calling it any number of times is harmless.
   */
  public final void a() {
    // No action is needed here.
  }
}
