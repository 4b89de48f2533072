/*
 * Passes one row view to the e1_2 base and keeps its LevelAdapter.
 */
package app.data;

import android.view.View;

import d1.e1_2;

public final class LevelViewHolder extends e1_2 {

	public final LevelAdapter adapter;

	public LevelViewHolder(LevelAdapter adapter, View view) {
		super(view);
		this.adapter = adapter;
	}
}
