/*
 * Records the outcome of loading one rewarded object for a GameActivity. Mode 0 targets
 * rewardedHintAd, and any other mode targets rewardedSolutionAd. l clears that field on a load
 * error, and m stores the loaded rq in it. ActionClickListener later checks that field for null
 * before calling b.
 */
package app.data;

import com.google.android.gms.internal.ads.rq;
import com.ixritro.mathbraingame.GameActivity;

import kotlin.jvm.internal.Intrinsics;

public final class InterstitialLoadCallback extends f3.b_2 {
	public final int mode;
	public final GameActivity activity;

	public InterstitialLoadCallback(GameActivity gameActivity, int mode) {
		super();
		this.mode = mode;
		this.activity = gameActivity;
	}

	@Override
	public final void l(p2.k_2 loadError) {
		switch (this.mode) {
			case 0: {
				this.activity.rewardedHintAd = null;
				return;
			}
			default: {
				this.activity.rewardedSolutionAd = null;
				return;
			}
		}
	}

	@Override
	public final void m(Object rqObject) {
		// Both outer branches run the same inner switch on mode, so the result depends only on
		// mode: 0 sets rewardedHintAd, and anything else sets rewardedSolutionAd.
		switch (this.mode) {
			case 0: {
				rq loadedAd = (rq) rqObject;
				switch (this.mode) {
					case 0: {
						Intrinsics.checkNotNullParameter(loadedAd, "ad");
						this.activity.rewardedHintAd = loadedAd;
						break;
					}
					default: {
						Intrinsics.checkNotNullParameter(loadedAd, "ad");
						this.activity.rewardedSolutionAd = loadedAd;
						break;
					}
				}

				return;
			}
			default: {
				rq loadedAd = (rq) rqObject;
				switch (this.mode) {
					case 0: {
						Intrinsics.checkNotNullParameter(loadedAd, "ad");
						this.activity.rewardedHintAd = loadedAd;
						break;
					}
					default: {
						Intrinsics.checkNotNullParameter(loadedAd, "ad");
						this.activity.rewardedSolutionAd = loadedAd;
						break;
					}
				}

				return;
			}
		}
	}
}
