/*
 * Sends one form-encoded POST that reports a clicked app name, and turns the outcome into a
 * Boolean result. As a coroutine body, create copies the name into a fresh instance bound to a
 * completion, and invoke builds that copy and runs its invokeSuspend at once. invokeSuspend never
 * suspends, so the network call blocks whichever dispatcher runs it; callers start it on the I/O
 * dispatcher.
 */
package app.data;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.net.URL;
import java.net.URLConnection;
import java.net.URLEncoder;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class AppClickTracker extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Boolean>, Object> {
    public final String name;

    public AppClickTracker(String name, Continuation<Object> continuation) {
        super(2, continuation);
        this.name = name;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new AppClickTracker(this.name, completion);
    }

    @Override
    public final Object invoke(CoroutineScope scope, Continuation<? super Boolean> continuation) {
        return ((AppClickTracker) create(scope, continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Rethrows if the coroutine was resumed with a failed result; a successful result value is
        // not used.
        ResultKt.throwOnFailure(result);
        // Posts the clicked app name; returns whether the request went through
        try {
            String appNameKey = URLEncoder.encode("AppName", "UTF-8");
            String query = appNameKey + "=";
            String appNameValue = URLEncoder.encode(this.name, "UTF-8");
            // For a name of Math Quiz the body is AppName=Math+Quiz, because URLEncoder turns
            // spaces into plus signs.
            String body = query + appNameValue;
            URLConnection openConnection = new URL("https://sample-studio.example/api/appclick.php").openConnection();
            openConnection.setDoOutput(true);
            // The writer uses the platform charset, but the body is already URL-encoded ASCII, so
            // the charset does not change the bytes.
            try (OutputStreamWriter outputStreamWriter = new OutputStreamWriter(openConnection.getOutputStream())) {
                outputStreamWriter.write(body);
                outputStreamWriter.flush();
            }
            // Opening the response completes the exchange, and an error status or network failure
            // throws here and yields FALSE. The body is never read.
            new BufferedReader(new InputStreamReader(openConnection.getInputStream())).close();
            return Boolean.TRUE;
        } catch (Exception ignored) {
            return Boolean.FALSE;
        }
    }
}
