/*
 * Handles three kinds of button click, chosen by kind. Kinds 0 and 1 drive a GameActivity's hint
 * and solution buttons, and any other value opens a DeveloperInfo's url from a MainActivity. Hint
 * and solution share state on GameActivity: the hintRewarded and solutionRewarded flags and the
 * rewardedHintAd and rewardedSolutionAd objects, which AdLoadCallback and InterstitialLoadCallback
 * update. The solution path stays closed until hintRewarded is true, so the hint must be unlocked
 * first.
 */
package app.data;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import com.google.android.gms.internal.ads.rq;
import com.ixritro.mathbraingame.GameActivity;
import com.ixritro.mathbraingame.MainActivity;
import com.ixritro.mathbraingame.R;

import kotlin.jvm.internal.Intrinsics;

public final class ActionClickListener implements View.OnClickListener {
	public final int kind;
	public final Object owner;
	/**
	 * Typed as KeyEvent.Callback so it can hold either a TextView (kinds 0 and 1) or a
	 * MainActivity (other kinds), since both implement that interface; onClick casts it per kind.
	 */
	public final KeyEvent.Callback target;

	public ActionClickListener(Object obj, KeyEvent.Callback callback, int kind) {
		this.kind = kind;
		this.owner = obj;
		this.target = callback;
	}

	@Override
	public final void onClick(View view) {
		switch (this.kind) {
			case 0: {
				GameActivity activity = (GameActivity) this.owner;
				TextView txt = (TextView) this.target;
				Intrinsics.checkNotNullParameter(activity, "this$0");
				if (activity.hintRewarded) {
					activity.showHint();
				} else {
					rq mrewardedHintAd = activity.rewardedHintAd;
					if (mrewardedHintAd == null) {
						txt.setText(activity.getString(R.string.no_ads));
						// The no_ads text stays for 1500 ms before ClearTextTask blanks it, and
						// loadAds is called during that time.
						new Handler(Looper.getMainLooper()).postDelayed(new ClearTextTask(txt, 2), 1500);
						activity.loadAds();
					} else {
						// AdLoadCallback mode 1 is the hint mode: when its g runs, it sets
						// hintRewarded, nulls rewardedHintAd and calls showHint.
						mrewardedHintAd.b(activity, new AdLoadCallback(activity, 1));
					}
				}
				return;
			}
			case 1: {
				GameActivity activity = (GameActivity) this.owner;
				TextView txt = (TextView) this.target;
				Intrinsics.checkNotNullParameter(activity, "this$0");
				if (activity.hintRewarded) {
					if (activity.solutionRewarded) {
						activity.showSolution();
					} else {
						rq mrewardedSolutionAd = activity.rewardedSolutionAd;
						if (mrewardedSolutionAd == null) {
							txt.setText(activity.getString(R.string.no_ads));
							new Handler(Looper.getMainLooper()).postDelayed(new ClearTextTask(txt, 0), 1500);
							activity.loadAds();
						} else {
							mrewardedSolutionAd.b(activity, new AdLoadCallback(activity, 0));
						}
					}
				} else {
					// A solution click before the hint is rewarded only shows first_click_hint,
					// which is cleared after 1500 ms.
					txt.setText(activity.getString(R.string.first_click_hint));
					new Handler(Looper.getMainLooper()).postDelayed(new ClearTextTask(txt, 1), 1500);
				}
				return;
			}
			default: {
				DeveloperInfo app = (DeveloperInfo) this.owner;
				MainActivity activity = (MainActivity) this.target;
				Intrinsics.checkNotNullParameter(app, "$app");
				String url = app.url;
				Intrinsics.checkNotNullParameter(activity, "this$0");
				Intent intent;
				try {
					// sendAppClick and the package-restricted start share this try. A missing
					// target app raises ActivityNotFoundException and retries app.url without a
					// package, while any other exception, including one from sendAppClick, opens
					// the fixed fallback address instead.
					PuzzleDataLoader.sendAppClick(app.name);
					Intent storeIntent = new Intent("android.intent.action.VIEW");
					storeIntent.setData(Uri.parse(url));
					storeIntent.setPackage("com.android.vending");
					activity.startActivity(storeIntent);
					return;
				} catch (ActivityNotFoundException e) {
					// Fallback: Navegador
					intent = new Intent("android.intent.action.VIEW", Uri.parse(url));
				} catch (Exception e) {
					intent = new Intent("android.intent.action.VIEW", Uri.parse("https://studio.example"));
				}
				activity.startActivity(intent);
				return;
			}
		}
	}
}
