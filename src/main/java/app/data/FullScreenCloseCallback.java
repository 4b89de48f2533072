/*
 * Only w acts: it sets the GameActivity's interstitialAd to null, while u and v have empty bodies.
 */
package app.data;

import com.ixritro.mathbraingame.GameActivity;

public final class FullScreenCloseCallback extends g5.a_2 {
	public final GameActivity activity;

	public FullScreenCloseCallback(GameActivity gameActivity) {
		super();
		this.activity = gameActivity;
	}

	@Override
	public final void u() {}

	@Override
	public final void v(j3.l_2 adError) {}

	@Override
	public final void w() {
		// Limpa a referência ao anúncio
		this.activity.interstitialAd = null;
	}
}
