/*
 * Runnable posted with a delay to blank a TextView; every mode value, whether 0, 1 or any other,
 * sets the text to the empty string.
 */
package app.data;

import android.widget.TextView;

public final class ClearTextTask implements Runnable {
	public final int mode;
	public final TextView textView;

	public ClearTextTask(TextView textView, int mode) {
		this.mode = mode;
		this.textView = textView;
	}

	@Override
	public final void run() {
		switch (this.mode) {
			case 0: {
				this.textView.setText("");
				return;
			}
			case 1: {
				this.textView.setText("");
				return;
			}
			default: {
				this.textView.setText("");
				return;
			}
		}
	}
}
