package app.data;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import w6.i0_2;

/**
 * Opens database "braingame" at version 1; onCreate runs only when that file is first created.
 */
public final class DatabaseHelper extends SQLiteOpenHelper {
    public static final int FLAGS = 0;
    public final Context context;

    public DatabaseHelper(Context context) {
        super(context, "braingame", null, 1);
        g5.a_2.i(context, "mycontext");
        this.context = context;
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        g5.a_2.i(db, "db");
        try {
            // question is UNIQUE: two rows for one question drawable cannot coexist.
            db.execSQL("CREATE TABLE puzzle (id INTEGER PRIMARY KEY AUTOINCREMENT,question INTEGER UNIQUE,answer TEXT,hint INTEGER,solution INTEGER,is_locked INTEGER )");
        } catch (Exception e) {
            String stackTrace = com.google.android.material.timepicker.a_2.F(e);
            Context context = this.context;
            g5.a_2.i(context, "context");
            try {
                // Errors are reported, not rethrown, so the database still opens without the
                // table.
                w6.s_2.A(y6.n_2.a, new FlagPoller(w6.s_2.c(i0_2.q, new ErrorReporter(context, "DatabaseHelper - onCreate", stackTrace, null)), null));
            } catch (Exception ignored) {
            }
        }
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        g5.a_2.i(db, "db");
    }
}
