/*
 * Opens the SQLite database named braingame at schema version 1 and creates its one puzzle table
 * the first time it is opened. A failure while creating the table is not rethrown. Its stack trace
 * is sent in the background through ErrorReporter, tagged with the method name, and onCreate
 * returns normally.
 */
package app.data;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import kotlin.ExceptionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.GlobalScope;

public final class DatabaseHelper extends SQLiteOpenHelper {
    public static final int FLAGS = 0;
    public final Context context;

    public DatabaseHelper(Context context) {
        super(context, "braingame", null, 1);
        Intrinsics.checkNotNullParameter(context, "mycontext");
        this.context = context;
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        Intrinsics.checkNotNullParameter(db, "db");
        try {
            // question is UNIQUE, so no two rows can share a question value, and id is assigned
            // automatically in rising order.
            db.execSQL("CREATE TABLE puzzle (id INTEGER PRIMARY KEY AUTOINCREMENT,question INTEGER UNIQUE,answer TEXT,hint INTEGER,solution INTEGER,is_locked INTEGER )");
        } catch (Exception e) {
            String stackTrace = ExceptionsKt.stackTraceToString(e);
            Context context = this.context;
            Intrinsics.checkNotNullParameter(context, "context");
            try {
                // The report runs on the I/O dispatcher and its Deferred is handed to FlagPoller,
                // which is launched on the main dispatcher. Any exception from starting either one
                // is dropped.
                BuildersKt.launch(GlobalScope.INSTANCE, Dispatchers.getMain(), CoroutineStart.DEFAULT, new FlagPoller(BuildersKt.async(GlobalScope.INSTANCE, Dispatchers.getIO(), CoroutineStart.DEFAULT, new ErrorReporter(context, "DatabaseHelper - onCreate", stackTrace, null))));
            } catch (Exception ignored) {
            }
        }
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        // No migration is done; this runs only once the version passed to the constructor is
        // raised above 1.
        Intrinsics.checkNotNullParameter(db, "db");
    }
}
