package e;

import android.app.Activity;

/** Stand-in for the compat activity base that the app's screens extend. */
public class n_2 extends Activity {
}
