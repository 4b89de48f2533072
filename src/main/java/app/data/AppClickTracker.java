package app.data;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.net.URL;
import java.net.URLConnection;
import java.net.URLEncoder;

public final class AppClickTracker extends k6.f_2 implements o6.p_2 {
    public final String $name;

    public AppClickTracker(String name, i6.e_2 continuation) {
        super(continuation);
        this.$name = name;
    }

    @Override
    public final i6.e_2 e(i6.e_2 continuation) {
        return new AppClickTracker(this.$name, continuation);
    }

    @Override
    public final Object c(Object scope, Object continuation) {
        // Binds a fresh copy to the given continuation and runs its body at once.
        return ((AppClickTracker) e((i6.e_2) continuation)).g(g6.e_2.a);
    }

    @Override
    public final Object g(Object result) {
        com.google.android.material.timepicker.a_2.I(result);
        // Posts the clicked app name; returns whether the request went through
        try {
            // Form body, e.g. the name "A B" encodes to AppName=A+B.
            String appNameKey = URLEncoder.encode("AppName", "UTF-8");
            String query = appNameKey + "=";
            String appNameValue = URLEncoder.encode(this.$name, "UTF-8");
            String body = query + appNameValue;
            URLConnection openConnection = new URL("https://sample-studio.example/api/appclick.php").openConnection();
            // Must precede getOutputStream(); for HTTP, writing output makes the request a POST.
            openConnection.setDoOutput(true);
            try (OutputStreamWriter outputStreamWriter = new OutputStreamWriter(openConnection.getOutputStream())) {
                outputStreamWriter.write(body);
                outputStreamWriter.flush();
            }
            // Opening the input stream completes the exchange; an HTTP error status throws here
            // and yields FALSE.
            new BufferedReader(new InputStreamReader(openConnection.getInputStream())).close();
            return Boolean.TRUE;
        } catch (Exception ignored) {
            return Boolean.FALSE;
        }
    }
}
