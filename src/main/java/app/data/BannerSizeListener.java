/*
 * Sizes and requests a banner once layout is known. On the first onGlobalLayout while adsStarted
 * is false, it sets the ad unit id and measures the container width in pixels, falling back to the
 * window width. It converts that width to dp and picks a height bounded by the screen height. It
 * then passes the size, and a request built from e3.e_2, to the banner view's a method. Later
 * callbacks return at once.
 */
package app.data;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Rect;
import android.os.Build;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.WindowMetrics;

import com.ixritro.mathbraingame.GameActivity;
import com.ixritro.mathbraingame.R;

import kotlin.jvm.internal.Intrinsics;

public final class BannerSizeListener implements ViewTreeObserver.OnGlobalLayoutListener {
	public final GameActivity activity;
	public final p2.h_2 bannerView;

	public BannerSizeListener(GameActivity activity, p2.h_2 adView) {
		this.activity = activity;
		this.bannerView = adView;
	}

	@Override
	public final void onGlobalLayout() {
		GameActivity activity = this.activity;
		Context context = activity;
		Intrinsics.checkNotNullParameter(context, "this$0");
		p2.h_2 adView = this.bannerView;
		Intrinsics.checkNotNullParameter(adView, "$bannerView1");
		if (activity.adsStarted) {
			return;
		}
		// The flag is set before any work, so later layout passes return at the check above even
		// if this one throws further down.
		activity.adsStarted = true;

		adView.setAdUnitId(activity.getResources().getString(R.string.admob_banner_id));

		View containerView = activity.adContainerView1;
		if (containerView == null) {
			// Kotlin's helper throws here when adContainerView1 was never assigned.
			Intrinsics.throwUninitializedPropertyAccessException("adContainerView1");
			throw null;
		}
		float containerWidth = containerView.getWidth();

		// Falls back to the window width when the container has not been measured yet
		if (Build.VERSION.SDK_INT >= 30) {
			WindowMetrics windowMetrics = activity.getWindowManager().getCurrentWindowMetrics();
			Intrinsics.checkNotNullExpressionValue(windowMetrics, "getWindowManager().getCurrentWindowMetrics()");

			Rect bounds = windowMetrics.getBounds();
			Intrinsics.checkNotNullExpressionValue(bounds, "windowMetrics.bounds");

			boolean isZeroWidth = containerWidth == 0.0f;
			if (isZeroWidth) {
				containerWidth = bounds.width();
			}
		} else {
			DisplayMetrics windowDisplayMetrics = new DisplayMetrics();
			activity.getWindowManager().getDefaultDisplay().getMetrics(windowDisplayMetrics);

			boolean isZeroWidth = containerWidth == 0.0f;
			if (isZeroWidth) {
				containerWidth = windowDisplayMetrics.widthPixels;
			}
		}

		// Pixel width divided by density gives dp; for example, 1080 px at density 3.0 gives 360.
		int adWidth = (int) (containerWidth / activity.getResources().getDisplayMetrics().density);

		Context appContext = context.getApplicationContext();
		if (appContext == null) {
			appContext = context;
		}
		Resources resources = appContext.getResources();
		DisplayMetrics displayMetrics = (resources != null)
				? resources.getDisplayMetrics()
				: null;

		// Screen height in dp, or -1 when it cannot be read
		int maxHeight;
		if (resources != null && displayMetrics != null && resources.getConfiguration() != null) {
			maxHeight = Math.round(((float) displayMetrics.heightPixels) / displayMetrics.density);
		} else {
			maxHeight = -1;
		}
		p2.f_2 adSize;
		// When the screen height could not be read, the predefined p2.f_2.k size is used instead
		// of a computed one.
		if (maxHeight == -1) {
			adSize = p2.f_2.k;
		} else {
			// The height cap is 15% of the screen height but never more than 90; for example, an
			// 800 dp screen gives round(120), then 90.
			int min = Math.min(90, Math.round(((float) maxHeight) * 0.15f));
			int adScreenHeight;
			// Width bands scale fixed reference sizes; for example, adWidth 360 falls into the
			// last band, where 360/320*50 = 56.25 rounds to 56.
			if (adWidth > 655) {
				float ratio = adWidth / 728.0f;
				adScreenHeight = Math.round(ratio * 90);
			} else if (adWidth > 632) {
				adScreenHeight = 81;
			} else if (adWidth > 526) {
				float ratio = adWidth / 468.0f;
				adScreenHeight = Math.round(ratio * 60);
			} else if (adWidth > 432) {
				adScreenHeight = 68;
			} else {
				float ratio = adWidth / 320.0f;
				adScreenHeight = Math.round(ratio * 50);
			}
			// Clamps to the cap, then raises the result to at least 50, so 50 wins even when the
			// cap is lower; in the example above, 56 stays 56.
			adScreenHeight = Math.max(Math.min(adScreenHeight, min), 50);
			adSize = new p2.f_2(adWidth, adScreenHeight);
		}

		adSize.d = true;
		adView.setAdSize(adSize);

		e3.e_2 requestBuilder = new e3.e_2(14);
		adView.a(new p2.e_2(requestBuilder));

	}
}
