/*
 * Returns whatever PuzzleDataLoader.prefs holds at call time, without opening or caching
 * preferences itself.
 */
package prefs;

import android.content.SharedPreferences;

import app.data.PuzzleDataLoader;

/**
 * The package-named private preferences that the screens share through PuzzleDataLoader.prefs.
 */
public final class AppPrefs {
    public static SharedPreferences getPreferences() {
        return PuzzleDataLoader.prefs;
    }
}
