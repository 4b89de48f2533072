/*
 * Watches edits to a ChipTextInputComboView and writes the text, passed through
 * ChipTextInputComboView.a, into the view's q field.
 */
package com.google.android.material.timepicker;

import android.text.Editable;
import android.text.TextUtils;

/**
 * Text Watcher that governs the input of a {@link ChipTextInputComboView}.
 */
public final class b_2 extends t4.j_2 {
  public final ChipTextInputComboView q;

  public b_2(ChipTextInputComboView comboView) {
    this.q = comboView;
  }

  @Override
  public final void afterTextChanged(Editable s) {
    if (TextUtils.isEmpty(s)) {
      q.q.setText(ChipTextInputComboView.a(q, "00"));
      return;
    }
    String formatted = ChipTextInputComboView.a(q, s);
    // An empty helper result is replaced by the "00" form, the same as empty input above.
    q.q.setText(TextUtils.isEmpty(formatted) ? ChipTextInputComboView.a(q, "00") : formatted);
  }
}
