/*
 * Reacts when g is called on a rewarded object: mode 0 unlocks the solution on the GameActivity,
 * and any other mode unlocks the hint.
 */
package app.data;

import com.google.android.gms.internal.ads.ni0;
import com.ixritro.mathbraingame.GameActivity;

import kotlin.jvm.internal.Intrinsics;

public final class AdLoadCallback implements p2.n_2 {
	public final int mode;
	public final GameActivity activity;

	public AdLoadCallback(GameActivity gameActivity, int mode) {
		this.mode = mode;
		this.activity = gameActivity;
	}

	@Override
	public final void g(ni0 reward) {
		int mode = this.mode;
		GameActivity gameActivity = this.activity;
		switch (mode) {
			case 0: {
				Intrinsics.checkNotNullParameter(gameActivity, "this$0");
				// Because the flag is set, later solution clicks in ActionClickListener call
				// showSolution directly; nulling the field drops the used object.
				gameActivity.solutionRewarded = true;
				gameActivity.rewardedSolutionAd = null;
				gameActivity.showSolution();
				return;
			}
			default: {
				Intrinsics.checkNotNullParameter(gameActivity, "this$0");
				gameActivity.hintRewarded = true;
				gameActivity.rewardedHintAd = null;
				gameActivity.showHint();
				return;
			}
		}
	}
}
