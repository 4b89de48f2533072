/*
 * Main menu screen. onCreate stores the app's private SharedPreferences in PuzzleDataLoader.prefs,
 * calls loadPuzzles, starts view tracking, loads a banner ad into a 100 dp container, logs a
 * Firebase Analytics screen_view, sizes the four menu images from PuzzleDataLoader.defaultHeight,
 * gives each a MainMenuClickListener with its own code, and finally calls loadApps. loadApps fills
 * appsListLayout with one rocking, clickable icon per entry in apps. Both methods catch any
 * exception and hand its stack trace to an ErrorReporter in the same way, so the exception ends
 * the rest of that method instead of propagating.
 */
package com.ixritro.mathbraingame;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.google.android.gms.internal.measurement.d1_2;
import com.google.android.gms.internal.measurement.p1_2;
import com.google.firebase.analytics.FirebaseAnalytics;

import e.n_2;

import e3.e_2;

import app.data.ActionClickListener;
import app.data.DeveloperInfo;
import app.data.ErrorReporter;
import app.data.FlagPoller;
import app.data.MainMenuClickListener;
import app.data.PuzzleDataLoader;
import app.data.ViewTracker;

import java.util.ArrayList;

import p2.h_2;

import kotlin.ExceptionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Deferred;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.GlobalScope;

public final class MainActivity extends n_2 {
    /**
     * Replaced by a new list on every loadApps call.
     */
    public ArrayList<DeveloperInfo> apps = new ArrayList<>();
    /**
     * The menu images are null until onCreate finds them, which is what the guards further down
     * check.
     */
    public ImageView startButton;
    public ImageView levelButton;
    public ImageView ratingsButton;
    public ImageView shareButton;
    /**
     * Row that loadApps clears and refills; while it is null, loadApps throws and reports instead
     * of adding icons.
     */
    public LinearLayout appsListLayout;
    public FrameLayout adContainerView1;

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        try {
            this.setContentView(R.layout.activity_main);
            // Mode 0 is Context.MODE_PRIVATE; prefs are set in the static PuzzleDataLoader.prefs
            // before the loadPuzzles call just below.
            SharedPreferences sharedPreferences = this.getSharedPreferences(this.getPackageName(), 0);
            Intrinsics.checkNotNullExpressionValue(sharedPreferences, "getSharedPreferences(pac…me, Context.MODE_PRIVATE)");
            PuzzleDataLoader.prefs = sharedPreferences;
            // The start seeds the puzzles (stored progress is kept) and reports the view.
            PuzzleDataLoader.loadPuzzles(this);
            // The ViewTracker work runs as an async job on the IO dispatcher in GlobalScope, and a
            // FlagPoller holding that Deferred is launched on the main dispatcher; onCreate waits
            // for neither.
            BuildersKt.launch(GlobalScope.INSTANCE, Dispatchers.getMain(), CoroutineStart.DEFAULT, new FlagPoller(BuildersKt.async(GlobalScope.INSTANCE, Dispatchers.getIO(), CoroutineStart.DEFAULT, new ViewTracker(this, null))));
            View containerView = this.findViewById(R.id.ad_view_container1);
            Intrinsics.checkNotNullExpressionValue(containerView, "findViewById(R.id.ad_view_container1)");
            this.adContainerView1 = (FrameLayout) containerView;
            // 100 dp in pixels, truncated: density 3.0 gives 300.
            this.adContainerView1.getLayoutParams().height = (int) (this.getResources().getDisplayMetrics().density * 100.0);
            // A new ad view is made on each onCreate; its load request is issued before it is
            // added to the container.
            h_2 adView = new h_2(this);
            adView.setAdUnitId(this.getString(R.string.admob_banner_id));
            // The size uses PuzzleDataLoader.defaultWidth and 100, matching the container's 100 dp
            // height.
            adView.setAdSize(new p2.f_2(PuzzleDataLoader.defaultWidth, 100));
            e_2 requestBuilder = new e_2(14);
            p2.e_2 adRequest = new p2.e_2(requestBuilder);
            adView.a(adRequest);
            FrameLayout container = this.adContainerView1;
            // This guard and those below throw Kotlin's UninitializedPropertyAccessException,
            // which the catch at the end of onCreate reports.
            if (container == null) {
                Intrinsics.throwUninitializedPropertyAccessException("adContainerView1");
                throw null;
            }

            container.addView(adView);
            // The bundle becomes the parameters of a screen_view event that names this screen.
            Bundle screenBundle = new Bundle();
            screenBundle.putString("screen_class", "MainActivity");
            screenBundle.putString("screen_name", "Main Screen");
            d1_2 analytics = FirebaseAnalytics.getInstance(this).a;
            analytics.f(new p1_2(analytics, null, "screen_view", screenBundle, false));
            // All four buttons share one size from PuzzleDataLoader.defaultHeight: with 1400,
            // width is (int) (1400 / 1.75) = 800 and height is 800 / 4 = 200.
            int buttonWidth = (int) ((double) PuzzleDataLoader.defaultHeight / 1.75D);
            View buttonView = this.findViewById(R.id.startBtn);
            Intrinsics.checkNotNullExpressionValue(buttonView, "findViewById<ImageView>(R.id.startBtn)");
            this.startButton = (ImageView) buttonView;
            buttonView = this.findViewById(R.id.levelBtn);
            Intrinsics.checkNotNullExpressionValue(buttonView, "findViewById<ImageView>(R.id.levelBtn)");
            this.levelButton = (ImageView) buttonView;
            buttonView = this.findViewById(R.id.ratingBtn);
            Intrinsics.checkNotNullExpressionValue(buttonView, "findViewById<ImageView>(R.id.ratingBtn)");
            this.ratingsButton = (ImageView) buttonView;
            buttonView = this.findViewById(R.id.shareBtn);
            Intrinsics.checkNotNullExpressionValue(buttonView, "findViewById<ImageView>(R.id.shareBtn)");
            this.shareButton = (ImageView) buttonView;
            // A null field throws here and ends onCreate's work at this point, so later buttons
            // stay at their layout size.
            if (this.startButton == null) {
                Intrinsics.throwUninitializedPropertyAccessException("startBtn");
                throw null;
            }

            this.startButton.getLayoutParams().width = buttonWidth;
            if (this.startButton == null) {
                Intrinsics.throwUninitializedPropertyAccessException("startBtn");
                throw null;
            }

            this.startButton.getLayoutParams().height = buttonWidth / 4;
            if (this.levelButton == null) {
                Intrinsics.throwUninitializedPropertyAccessException("levelBtn");
                throw null;
            }

            this.levelButton.getLayoutParams().width = buttonWidth;
            if (this.levelButton == null) {
                Intrinsics.throwUninitializedPropertyAccessException("levelBtn");
                throw null;
            }

            this.levelButton.getLayoutParams().height = buttonWidth / 4;
            if (this.ratingsButton == null) {
                Intrinsics.throwUninitializedPropertyAccessException("ratingsBtn");
                throw null;
            }

            this.ratingsButton.getLayoutParams().width = buttonWidth;
            if (this.ratingsButton == null) {
                Intrinsics.throwUninitializedPropertyAccessException("ratingsBtn");
                throw null;
            }

            this.ratingsButton.getLayoutParams().height = buttonWidth / 4;
            if (this.shareButton == null) {
                Intrinsics.throwUninitializedPropertyAccessException("shareBtn");
                throw null;
            }

            this.shareButton.getLayoutParams().width = buttonWidth;
            if (this.shareButton == null) {
                Intrinsics.throwUninitializedPropertyAccessException("shareBtn");
                throw null;
            }

            this.shareButton.getLayoutParams().height = buttonWidth / 4;
            if (this.startButton == null) {
                Intrinsics.throwUninitializedPropertyAccessException("startBtn");
                throw null;
            }

            // Codes 0 start, 1 level, 2 share and 3 ratings tell the buttons apart, so one
            // listener class serves all four.
            this.startButton.setOnClickListener(new MainMenuClickListener(this, 0));
            if (this.levelButton == null) {
                Intrinsics.throwUninitializedPropertyAccessException("levelBtn");
                throw null;
            }

            this.levelButton.setOnClickListener(new MainMenuClickListener(this, 1));
            if (this.shareButton == null) {
                Intrinsics.throwUninitializedPropertyAccessException("shareBtn");
                throw null;
            }

            this.shareButton.setOnClickListener(new MainMenuClickListener(this, 2));
            if (this.ratingsButton == null) {
                Intrinsics.throwUninitializedPropertyAccessException("ratingsBtn");
                throw null;
            }

            this.ratingsButton.setOnClickListener(new MainMenuClickListener(this, 3));
            View listView = this.findViewById(R.id.appsList);
            Intrinsics.checkNotNullExpressionValue(listView, "findViewById<LinearLayout>(R.id.appsList)");
            this.appsListLayout = (LinearLayout) listView;
            // This must run after appsListLayout is assigned. Otherwise loadApps reports an error
            // and adds no icons.
            this.loadApps();
        } catch (Exception ex) {
            // The category names the method, so these reports can be told apart from those of
            // loadApps and LevelActivity.
            String message = ExceptionsKt.stackTraceToString(ex);

            // Reporting is guarded too, so a failure while starting the coroutines is dropped
            // silently.
            try {
                String categoryName = "MainActivity-onCreate()";
                Deferred<Boolean> job = BuildersKt.async(GlobalScope.INSTANCE, Dispatchers.getIO(), CoroutineStart.DEFAULT, new ErrorReporter(this, categoryName, message, null));
                BuildersKt.launch(GlobalScope.INSTANCE, Dispatchers.getMain(), CoroutineStart.DEFAULT, new FlagPoller(job));
            } catch (Exception ignored) {
            }
        }

    }

    /**
     * Rebuilds the icon row: fills apps with eight fixed entries, clears appsListLayout, then adds
     * one animated, clickable ImageView per entry in list order. An exception stops the loop where
     * it is and is reported under MainActivity-loadApps(), so icons added before it stay on
     * screen.
     */
    public final void loadApps() {
        try {
            this.apps = new ArrayList<>();
            // Each entry pairs an icon drawable, a title and a store link; list order is the order
            // on screen.
            this.apps.add(new DeveloperInfo(R.drawable.app_gk, "General knowledge", "https://play.google.com/store/apps/details?id=com.example.gk"));
            this.apps.add(new DeveloperInfo(R.drawable.app_gardenphotomix, "Garden Photo Mix", "https://play.google.com/store/apps/details?id=com.example.gardentransparentphotoframes"));
            this.apps.add(new DeveloperInfo(R.drawable.app_kidsstories, "Kids stories", "https://play.google.com/store/apps/details?id=com.example.stories"));
            this.apps.add(new DeveloperInfo(R.drawable.app_keyboardshortcutkeys, "Keyboard shortcut keys", "https://play.google.com/store/apps/details?id=com.example.computershortcutkeys"));
            this.apps.add(new DeveloperInfo(R.drawable.app_gardenphotoframe, "Garden photo frame", "https://play.google.com/store/apps/details?id=com.example.gardenphotoframes"));
            this.apps.add(new DeveloperInfo(R.drawable.app_butterflyphotoeditor, "Butterfly photo editor", "https://play.google.com/store/apps/details?id=com.example.photoeditor.butterflyphotoframe"));
            this.apps.add(new DeveloperInfo(R.drawable.app_dualphotomix, "Dual photo mix", "https://play.google.com/store/apps/details?id=com.example.dualphotoblender"));
            this.apps.add(new DeveloperInfo(R.drawable.app_hoardingphotoframe, "Hoarding photo frame", "https://play.google.com/store/apps/details?id=com.example.photoeditor.hoardingphotoframes"));
            LinearLayout layout = this.appsListLayout;
            if (layout == null) {
                Intrinsics.throwUninitializedPropertyAccessException("appsListLayout");
                throw null;
            }

            // Clearing first keeps a repeat call from doubling the row: a second call shows eight
            // icons, not sixteen.
            layout.removeAllViews();
            for (DeveloperInfo appInfo : this.apps) {
                ImageView appIcon = new ImageView(this);
                // The icon is drawn as the view's background resource, not as its image content.
                appIcon.setBackgroundResource(appInfo.iconResId);
                LinearLayout listLayout = this.appsListLayout;
                if (listLayout == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("appsListLayout");
                    throw null;
                }

                // childCount is read before this icon is added, so it equals the icon's own index:
                // index 0 swings from 2 to -2 degrees, index 1 from -3 to 3, index 2 like index 0,
                // and so on.
                int childCount = listLayout.getChildCount();
                // Neighbouring icons rock in opposite directions.
                Animation anim = null;
                try {
                    if (childCount % 2 == 0) {
                        // Pivot type 1 is Animation.RELATIVE_TO_SELF, so 0.5F and 0.5F rotate each
                        // icon about its own centre.
                        anim = new RotateAnimation(2.0F, -2.0F, 1, 0.5F, 1, 0.5F);
                    } else {
                        anim = new RotateAnimation(-3.0F, 3.0F, 1, 0.5F, 1, 0.5F);
                    }
                    anim.setDuration(500L);
                    anim.setInterpolator(new LinearInterpolator());
                    // -1 is Animation.INFINITE and mode 2 is Animation.REVERSE, so each icon
                    // swings back and forth, 500 ms per leg, without end.
                    anim.setRepeatCount(-1);
                    anim.setRepeatMode(2);
                } catch (Exception ignored) {
                }

                // If building the animation threw, anim is still null and this throw hands control
                // to the outer catch, ending the loop.
                if (anim == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("anim");
                    throw null;
                }

                appIcon.setAnimation(anim);
                // Icons are sized from PuzzleDataLoader.defaultHeight at two to one: with 1200,
                // width is (int) (1200 / 1.5) = 800 and height is 400.
                int iconWidth = (int) ((double) PuzzleDataLoader.defaultHeight / 1.5D);
                int iconHeight = iconWidth / 2;
                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(iconWidth, iconHeight);
                // Gravity value 1 is Gravity.CENTER_HORIZONTAL; the end margin is 5 pixels, not
                // dp.
                params.gravity = 1;
                params.setMarginEnd(5);
                LinearLayout targetLayout = this.appsListLayout;
                if (targetLayout == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("appsListLayout");
                    throw null;
                }

                targetLayout.addView(appIcon, params);
                // Each icon's listener gets its own DeveloperInfo and this activity, so a click
                // acts on that entry.
                appIcon.setOnClickListener(new ActionClickListener(appInfo, this, 2));
            }
        } catch (Exception ex) {
            String message = ExceptionsKt.stackTraceToString(ex);

            try {
                String categoryName = "MainActivity-loadApps()";
                Deferred<Boolean> job = BuildersKt.async(GlobalScope.INSTANCE, Dispatchers.getIO(), CoroutineStart.DEFAULT, new ErrorReporter(this, categoryName, message, null));
                BuildersKt.launch(GlobalScope.INSTANCE, Dispatchers.getMain(), CoroutineStart.DEFAULT, new FlagPoller(job));
            } catch (Exception ignored) {
            }

        }
    }
}
