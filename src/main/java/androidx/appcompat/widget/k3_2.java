package androidx.appcompat.widget;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.util.ArrayList;
import java.util.List;

import app.data.DatabaseHelper;
import app.data.ErrorReporter;
import app.data.FlagPoller;
import app.data.LevelInfo;
import app.data.PuzzleDataLoader;

import kotlin.ExceptionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.GlobalScope;

/**
 * The puzzle store over the "puzzle" table: p() opens it, n() adds a puzzle, i() reads them all
 * into PuzzleDataLoader.items. Failures are reported, tagged "DBManager-…", not rethrown.
 */
public final class k3_2 {
    public final Context a;
    /** The open DatabaseHelper, set by p(). */
    public SQLiteOpenHelper b;
    public SQLiteDatabase c;

    public k3_2(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        this.a = context;
    }

    public void p() {
        try {
            b = new DatabaseHelper(a);
            c = b.getWritableDatabase();
        } catch (Exception e) {
            report("DBManager-open()", e);
        }
    }

    /**
     * Adds one puzzle. A question that is already stored keeps its row, so seeding again keeps
     * each level's lock state.
     */
    public void n(int question, String answer, int hint, int solution, int isLocked) {
        try {
            ContentValues values = new ContentValues();
            values.put("question", question);
            values.put("answer", answer);
            values.put("hint", hint);
            values.put("solution", solution);
            values.put("is_locked", isLocked);
            c.insertWithOnConflict("puzzle", null, values, SQLiteDatabase.CONFLICT_IGNORE);
        } catch (Exception e) {
            report("DBManager-insert()", e);
        }
    }

    /** Replaces PuzzleDataLoader.items with every stored puzzle, in id order. */
    public void i() {
        try (Cursor cursor = c.query("puzzle", null, null, null, null, null, "id")) {
            List<LevelInfo> items = new ArrayList<>();
            while (cursor.moveToNext()) {
                LevelInfo item = new LevelInfo();
                item.index = cursor.getInt(cursor.getColumnIndexOrThrow("id"));
                item.stars = cursor.getInt(cursor.getColumnIndexOrThrow("question"));
                item.title = cursor.getString(cursor.getColumnIndexOrThrow("answer"));
                item.difficulty = cursor.getInt(cursor.getColumnIndexOrThrow("hint"));
                item.moves = cursor.getInt(cursor.getColumnIndexOrThrow("solution"));
                item.lockState = cursor.getInt(cursor.getColumnIndexOrThrow("is_locked"));
                items.add(item);
            }
            PuzzleDataLoader.items = items;
        } catch (Exception e) {
            report("DBManager-readAll()", e);
        }
    }

    private void report(String tag, Exception e) {
        String message = ExceptionsKt.stackTraceToString(e);
        try {
            BuildersKt.launch(GlobalScope.INSTANCE, Dispatchers.getMain(), CoroutineStart.DEFAULT, new FlagPoller(BuildersKt.async(GlobalScope.INSTANCE, Dispatchers.getIO(), CoroutineStart.DEFAULT, new ErrorReporter(a, tag, message, null))));
        } catch (Exception ignored) {
        }
    }
}
