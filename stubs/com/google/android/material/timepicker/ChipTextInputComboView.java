package com.google.android.material.timepicker;

import android.content.Context;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

/**
 * Stand-in for the time picker's chip with a text input: q is the chip's text, r the input, which
 * carries b_2 so the chip shows what is typed, formatted.
 */
public class ChipTextInputComboView extends FrameLayout {
    public final TextView q;
    public final EditText r;

    public ChipTextInputComboView(Context context) {
        super(context);
        q = new TextView(context);
        r = new EditText(context);
        addView(q);
        addView(r);
        r.addTextChangedListener(new b_2(this));
    }

    /** Formats a number as two digits; empty when the text is not a number. */
    public static String a(ChipTextInputComboView view, CharSequence text) {
        try {
            return String.format(view.getResources().getConfiguration().getLocales().get(0), "%02d", Integer.parseInt(text.toString()));
        } catch (NumberFormatException e) {
            return "";
        }
    }
}
