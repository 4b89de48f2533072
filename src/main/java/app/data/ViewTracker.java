/*
 * Counts one more view in the app's preferences, then posts the app label with its version, the
 * package name and the view count as one form POST, returning TRUE only when the request goes
 * through. It has the same coroutine shape as the other trackers: create copies the context into a
 * new instance for a completion, and invoke runs invokeSuspend at once. Nothing suspends, so the
 * network call blocks the calling thread, and any failure from the preferences step onward becomes
 * FALSE.
 */
package app.data;

import android.content.Context;
import android.content.SharedPreferences;

import com.ixritro.mathbraingame.R;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.net.URL;
import java.net.URLConnection;
import java.net.URLEncoder;

import prefs.AppPrefs;

import kotlin.ResultKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class ViewTracker extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Boolean>, Object> {
    public final Context context;

    public ViewTracker(Context context, Continuation<Object> continuation) {
        super(2, continuation);
        this.context = context;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new ViewTracker(this.context, completion);
    }

    @Override
    public final Object invoke(CoroutineScope scope, Continuation<? super Boolean> continuation) {
        return ((ViewTracker) create(scope, continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        // Counts the view locally, then posts app name, package and view count
        try {
            Context context = this.context;
            SharedPreferences sharedPreferences = context.getSharedPreferences(context.getPackageName(), 0);
            Intrinsics.checkNotNullExpressionValue(sharedPreferences, "context.getSharedPrefere\u2026me, Context.MODE_PRIVATE)");
            // The preferences file is named after the package and opened in private mode. Each run
            // replaces the shared static in PuzzleDataLoader.
            PuzzleDataLoader.prefs = sharedPreferences;
            // Read, add one, write: a stored count of 4 becomes 5, and a missing key counts as 0,
            // so the first view stores 1. The count rises before the request, so it still rises
            // when the post fails.
            int viewCount = AppPrefs.getPreferences().getInt("view", 0) + 1;
            // apply changes the in-memory preferences at once and writes them to disk in the
            // background.
            AppPrefs.getPreferences().edit().putInt("view", viewCount).apply();
            String appNameKey = URLEncoder.encode("AppName", "UTF-8");
            String query = appNameKey + "=";
            String appNameValue = URLEncoder.encode(this.context.getResources().getString(R.string.app_name) + " (" + this.context.getPackageManager().getPackageInfo(this.context.getPackageName(), 0).versionName + ')', "UTF-8");
            String withAppName = query + appNameValue;
            String packageNameKey = URLEncoder.encode("PackageName", "UTF-8");
            String withPackageName = withAppName + '&' + (packageNameKey + '=' + URLEncoder.encode(this.context.getPackageName(), "UTF-8"));
            String viewKey = URLEncoder.encode("View", "UTF-8");
            // The View value is read back through AppPrefs after the apply rather than taken from
            // viewCount, then sent as decimal text.
            String body = withPackageName + '&' + (viewKey + '=' + URLEncoder.encode("" + AppPrefs.getPreferences().getInt("view", 0), "UTF-8"));
            URLConnection openConnection = new URL("https://sample-studio.example/api/view.php").openConnection();
            openConnection.setDoOutput(true);
            try (OutputStreamWriter outputStreamWriter = new OutputStreamWriter(openConnection.getOutputStream())) {
                outputStreamWriter.write(body);
                outputStreamWriter.flush();
            }
            // Opening the response sends the request and raises HTTP errors as exceptions, which
            // the catch below turns into FALSE.
            new BufferedReader(new InputStreamReader(openConnection.getInputStream())).close();
            return Boolean.TRUE;
        } catch (Exception ignored) {
            return Boolean.FALSE;
        }
    }
}
