/*
 * Level-selection screen. On creation it stores the app's private SharedPreferences in
 * PuzzleDataLoader.prefs, sizes a container to 100 dp and loads a banner ad into it, then shows
 * levels in a five-column grid fed by a LevelAdapter that uses levelSelectListener. Any exception
 * during setup is caught; its stack trace goes to an ErrorReporter run on the IO dispatcher, a
 * FlagPoller given that job is launched on the main dispatcher, and the screen stays as far as
 * setup got.
 */
package com.ixritro.mathbraingame;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.data.ErrorReporter;
import app.data.FlagPoller;
import app.data.LevelActivityHolder;
import app.data.LevelAdapter;
import app.data.PuzzleDataLoader;

import e.n_2;

import e3.e_2;

import p2.h_2;

import kotlin.ExceptionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Deferred;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.GlobalScope;

public final class LevelActivity extends n_2 {
    public FrameLayout adContainerView1;
    public RecyclerView levelRecyclerView;
    public final LevelActivityHolder levelSelectListener = new LevelActivityHolder(this);

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        try {
            setContentView(R.layout.activity_level);
            // Mode 0 is Context.MODE_PRIVATE; the result goes into the static
            // PuzzleDataLoader.prefs, which MainActivity also sets.
            SharedPreferences sharedPreferences = this.getSharedPreferences(this.getPackageName(), 0);
            Intrinsics.checkNotNullExpressionValue(sharedPreferences, "getSharedPreferences(pac\u2026me, Context.MODE_PRIVATE)");
            PuzzleDataLoader.prefs = sharedPreferences;
            View containerView = this.findViewById(R.id.ad_view_container1);
            Intrinsics.checkNotNullExpressionValue(containerView, "findViewById(R.id.ad_view_container1)");
            FrameLayout frameLayout = (FrameLayout) containerView;
            this.adContainerView1 = frameLayout;
            // Height is 100 dp in pixels, truncated: at density 2.75 it is (int) 275.0 = 275.
            frameLayout.getLayoutParams().height = (int) (this.getResources().getDisplayMetrics().density * 100.0);
            h_2 adView = new h_2(this);
            adView.setAdUnitId(this.getString(R.string.admob_banner_id));
            // The size uses PuzzleDataLoader.defaultWidth and 100, the same 100 as the container's
            // dp height.
            adView.setAdSize(new p2.f_2(PuzzleDataLoader.defaultWidth, 100));
            e_2 requestBuilder = new e_2(14);
            adView.a(new p2.e_2(requestBuilder));
            FrameLayout container = this.adContainerView1;
            // The null branches throw Kotlin's UninitializedPropertyAccessException, which the
            // outer catch turns into an error report.
            if (container != null) {
                container.addView(adView);
                View levelView = this.findViewById(R.id.levelRecyclerView);
                Intrinsics.checkNotNullExpressionValue(levelView, "findViewById(R.id.levelRecyclerView)");
                this.levelRecyclerView = (RecyclerView) levelView;
                // Five columns per row, so the first five adapter items share the top row.
                this.levelRecyclerView.setLayoutManager(new GridLayoutManager(this, 5));
                LevelAdapter levelAdapter = new LevelAdapter(this, this.levelSelectListener);
                RecyclerView recyclerView = this.levelRecyclerView;
                if (recyclerView != null) {
                    recyclerView.setAdapter(levelAdapter);
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("levelRecyclerView");
                    throw null;
                }
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("adContainerView1");
                throw null;
            }
        } catch (Exception ex) {
            String message = ExceptionsKt.stackTraceToString(ex);

            // Reporting is guarded as well, so a failure while starting the coroutines is dropped
            // and onCreate still returns normally.
            try {
                String categoryName = "LevelActivity-onCreate()";
                Deferred<Boolean> job = BuildersKt.async(GlobalScope.INSTANCE, Dispatchers.getIO(), CoroutineStart.DEFAULT, new ErrorReporter(this, categoryName, message, null));
                BuildersKt.launch(GlobalScope.INSTANCE, Dispatchers.getMain(), CoroutineStart.DEFAULT, new FlagPoller(job));
            } catch (Exception ignored) {
            }

        }

    }
}
