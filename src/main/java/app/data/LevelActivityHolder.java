/*
 * Holds a single LevelActivity in a final field, set once.
 */
package app.data;

import com.ixritro.mathbraingame.LevelActivity;

public final class LevelActivityHolder {
	public final LevelActivity activity;

	public LevelActivityHolder(LevelActivity activity) {
		this.activity = activity;
	}
}
