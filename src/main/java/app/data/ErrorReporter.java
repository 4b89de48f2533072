package app.data;

import android.content.Context;

import com.ixritro.mathbraingame.R;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.net.URL;
import java.net.URLConnection;
import java.net.URLEncoder;

/**
 * A null className or errorMessage makes URLEncoder throw, so the report yields FALSE.
 */
public final class ErrorReporter extends k6.f_2 implements o6.p_2 {
    public final Context $context;
    public final String $className;
    public final String $errorMessage;

    public ErrorReporter(Context context, String className, String errorMessage, i6.e_2 continuation) {
        super(continuation);
        this.$context = context;
        this.$className = className;
        this.$errorMessage = errorMessage;
    }

    @Override
    public final i6.e_2 e(i6.e_2 continuation) {
        return new ErrorReporter(this.$context, this.$className, this.$errorMessage, continuation);
    }

    @Override
    public final Object c(Object scope, Object continuation) {
        // Binds a fresh copy to the given continuation and runs its body at once.
        return ((ErrorReporter) e((i6.e_2) continuation)).g(g6.e_2.a);
    }

    @Override
    public final Object g(Object result) {
        com.google.android.material.timepicker.a_2.I(result);
        // Posts app name, failing class and error text; returns whether the request went through
        try {
            String appNameKey = URLEncoder.encode("AppName", "UTF-8");
            String query = appNameKey + "=";
            // getPackageInfo throws for an unknown package, which also yields FALSE.
            String appNameValue = URLEncoder.encode(this.$context.getResources().getString(R.string.app_name) + " (" + this.$context.getPackageManager().getPackageInfo(this.$context.getPackageName(), 0).versionName + ')', "UTF-8");
            String withAppName = query + appNameValue;
            String classNameKey = URLEncoder.encode("ClassName", "UTF-8");
            String withClassName = withAppName + '&' + (classNameKey + '=' + URLEncoder.encode(this.$className, "UTF-8"));
            String errorKey = URLEncoder.encode("Error", "UTF-8");
            String errorPart = errorKey + '=' + URLEncoder.encode(this.$errorMessage, "UTF-8");
            URLConnection openConnection = new URL("https://sample-studio.example/api/error.php").openConnection();
            // setDoOutput(true) precedes getOutputStream(); writing output makes the HTTP request
            // a POST.
            openConnection.setDoOutput(true);
            try (OutputStreamWriter outputStreamWriter = new OutputStreamWriter(openConnection.getOutputStream())) {
                // Body is AppName=…&ClassName=…&Error=…, with every key and value URL-encoded.
                outputStreamWriter.write(withClassName + '&' + errorPart);
                outputStreamWriter.flush();
            }
            // Opening the input stream completes the exchange; an HTTP error status throws here.
            new BufferedReader(new InputStreamReader(openConnection.getInputStream())).close();
            return Boolean.TRUE;
        } catch (Exception ignored) {
            return Boolean.FALSE;
        }
    }
}
