package t4;

import android.text.Editable;
import android.text.TextWatcher;

/** Stand-in for the material TextWatcher adapter: every callback does nothing. */
public abstract class j_2 implements TextWatcher {
    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
    }
}
