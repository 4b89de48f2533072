/*
 * Keeps the GameActivity's interstitialAd in step with a load: l clears it on error, and m stores
 * the loaded z2.a_2 object.
 */
package app.data;

import com.ixritro.mathbraingame.GameActivity;

public final class AppOpenLoadCallback extends f3.b_2 {
	public final GameActivity activity;

	public AppOpenLoadCallback(GameActivity gameActivity) {
		super();
		this.activity = gameActivity;
	}

	@Override
	public final void l(p2.k_2 loadError) {
		this.activity.interstitialAd = null;
	}

	@Override
	public final void m(Object rqObject) {
		z2.a_2 loadedAd = (z2.a_2) rqObject;
		this.activity.interstitialAd = loadedAd;
	}
}
