/*
 * Posts one form-encoded error report made of the app label with its version, a class tag chosen
 * by the caller, and an error text, and returns TRUE or FALSE instead of throwing. DatabaseHelper
 * and PuzzleDataLoader start it on the I/O dispatcher and pass a stack trace as the error text.
 * create copies the three fields into a new instance for a completion, and invoke runs that copy's
 * invokeSuspend straight away. That method never suspends, so the request blocks its thread.
 */
package app.data;

import android.content.Context;

import com.ixritro.mathbraingame.R;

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

public final class ErrorReporter extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Boolean>, Object> {
    public final Context context;
    public final String className;
    public final String errorMessage;

    public ErrorReporter(Context context, String className, String errorMessage, Continuation<Object> continuation) {
        super(2, continuation);
        this.context = context;
        this.className = className;
        this.errorMessage = errorMessage;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new ErrorReporter(this.context, this.className, this.errorMessage, completion);
    }

    @Override
    public final Object invoke(CoroutineScope scope, Continuation<? super Boolean> continuation) {
        return ((ErrorReporter) create(scope, continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        // Posts app name, failing class and error text; returns whether the request went through
        try {
            String appNameKey = URLEncoder.encode("AppName", "UTF-8");
            String query = appNameKey + "=";
            // For a label of Quiz and version 1.2 the value is Quiz (1.2), encoded as
            // Quiz+%281.2%29. getPackageInfo can throw if the package is not found; the catch
            // below turns that into FALSE.
            String appNameValue = URLEncoder.encode(this.context.getResources().getString(R.string.app_name) + " (" + this.context.getPackageManager().getPackageInfo(this.context.getPackageName(), 0).versionName + ')', "UTF-8");
            String withAppName = query + appNameValue;
            String classNameKey = URLEncoder.encode("ClassName", "UTF-8");
            String withClassName = withAppName + '&' + (classNameKey + '=' + URLEncoder.encode(this.className, "UTF-8"));
            String errorKey = URLEncoder.encode("Error", "UTF-8");
            // Stack traces contain newlines and tabs, and encoding turns them into %0A and %09, so
            // the whole trace fits in one form field.
            String errorPart = errorKey + '=' + URLEncoder.encode(this.errorMessage, "UTF-8");
            URLConnection openConnection = new URL("https://sample-studio.example/api/error.php").openConnection();
            openConnection.setDoOutput(true);
            try (OutputStreamWriter outputStreamWriter = new OutputStreamWriter(openConnection.getOutputStream())) {
                // Fields are sent in a fixed order, AppName, then ClassName, then Error, joined by
                // ampersands.
                outputStreamWriter.write(withClassName + '&' + errorPart);
                outputStreamWriter.flush();
            }
            // Nothing is read back; opening the response only confirms that the server accepted
            // the request.
            new BufferedReader(new InputStreamReader(openConnection.getInputStream())).close();
            return Boolean.TRUE;
        } catch (Exception ignored) {
            return Boolean.FALSE;
        }
    }
}
