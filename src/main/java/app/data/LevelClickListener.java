/*
 * Opens a level from the level list. The click looks up PuzzleDataLoader.items at the listener's
 * index. If that entry's lockState is 0, it saves the level number and replaces the LevelActivity
 * with a GameActivity.
 */
package app.data;

import android.content.Intent;
import android.view.View;

import com.ixritro.mathbraingame.GameActivity;
import com.ixritro.mathbraingame.LevelActivity;

import prefs.AppPrefs;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class LevelClickListener implements View.OnClickListener {

	public final int level;
	public final LevelAdapter owner;

	public LevelClickListener(int level, LevelAdapter adapter) {
		this.level = level;
		this.owner = adapter;
	}

	@Override
	public final void onClick(View view) {
		LevelAdapter adapter = this.owner;
		Intrinsics.checkNotNullParameter(adapter, "this$0");
		List<LevelInfo> items = PuzzleDataLoader.items;

		int index = this.level;

		// The index must lie within items; this lookup sits outside the try, so an out-of-range
		// index throws.
		LevelInfo levelInfo = items.get(index);

		// Only unlocked levels can be opened
		if (levelInfo.lockState == 0) {
			// Saved level numbers start at 1, so list index 0 is stored as "currentlevel" 1.
			int nextIndex = index + 1;
			LevelActivity activity = adapter.getNavigateToNextScreen().activity;
			try {
				AppPrefs.getPreferences().edit().putInt("currentlevel", nextIndex).apply();
				activity.startActivity(new Intent(activity, GameActivity.class));
				activity.finish();
			} catch (Exception ignored) {
				// Evita crash ao tentar acessar prefs ou iniciar Activity
			}
		}
	}
}
