/*
 * Stores puzzles in the SQLite "puzzle" table and loads them into the shared
 * PuzzleDataLoader.items list. open() must run first, because insert() and readAll() use the
 * database field it sets. If open() was skipped or failed, their calls on the null field throw and
 * are reported like any other failure. Each report turns the exception into a stack-trace string
 * and posts it through an ErrorReporter on the IO dispatcher, and a FlagPoller awaits that result
 * on the main dispatcher.
 */
package app.data;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import java.util.ArrayList;
import java.util.List;

import kotlin.ExceptionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.GlobalScope;

/**
 * The puzzle store over the "puzzle" table: open() opens it, insert() adds a puzzle, readAll()
 * reads them all into PuzzleDataLoader.items. Failures are reported, tagged "DBManager-…", not
 * rethrown.
 */
public final class DBManager {
    /**
     * Passed to DatabaseHelper in open() and to every ErrorReporter, so it must outlive this
     * manager.
     */
    public final Context context;
    /** The open DatabaseHelper, set by open(). */
    public DatabaseHelper helper;
    /**
     * Writable handle that insert() and readAll() share; it stays null until open() succeeds.
     */
    public SQLiteDatabase database;

    public DBManager(Context context) {
        // A null context fails here at construction, not later in open().
        Intrinsics.checkNotNullParameter(context, "context");
        this.context = context;
    }

    public void open() {
        try {
            helper = new DatabaseHelper(context);
            database = helper.getWritableDatabase();
        } catch (Exception e) {
            // open() does not retry, so after a failure the database field stays null.
            report("DBManager-open()", e);
        }
    }

    /**
     * Adds one puzzle. A question that is already stored keeps its row, so seeding again keeps
     * each level's lock state.
     */
    public void insert(int question, String answer, int hint, int solution, int isLocked) {
        try {
            ContentValues values = new ContentValues();
            values.put("question", question);
            values.put("answer", answer);
            values.put("hint", hint);
            values.put("solution", solution);
            values.put("is_locked", isLocked);
            // With CONFLICT_IGNORE, a constraint conflict makes the call return -1 instead of
            // throwing, so a repeated seed sends no error report.
            database.insertWithOnConflict("puzzle", null, values, SQLiteDatabase.CONFLICT_IGNORE);
        } catch (Exception e) {
            report("DBManager-insert()", e);
        }
    }

    /** Replaces PuzzleDataLoader.items with every stored puzzle, in id order. */
    public void readAll() {
        // Null columns and selection read every column of every row, ordered by id, and
        // try-with-resources closes the cursor even when a read throws.
        try (Cursor cursor = database.query("puzzle", null, null, null, null, null, "id")) {
            // The rows are built into a new list that is only assigned at the end, so a failure
            // partway through leaves the previous items in place.
            List<LevelInfo> items = new ArrayList<>();
            while (cursor.moveToNext()) {
                LevelInfo item = new LevelInfo();
                item.index = cursor.getInt(cursor.getColumnIndexOrThrow("id"));
                item.question = cursor.getInt(cursor.getColumnIndexOrThrow("question"));
                item.answer = cursor.getString(cursor.getColumnIndexOrThrow("answer"));
                item.hint = cursor.getInt(cursor.getColumnIndexOrThrow("hint"));
                item.solution = cursor.getInt(cursor.getColumnIndexOrThrow("solution"));
                item.lockState = cursor.getInt(cursor.getColumnIndexOrThrow("is_locked"));
                items.add(item);
            }
            PuzzleDataLoader.items = items;
        } catch (Exception e) {
            report("DBManager-readAll()", e);
        }
    }

    private void report(String tag, Exception e) {
        // The stack trace is turned into text before anything is scheduled, so the coroutine
        // carries only strings.
        String message = ExceptionsKt.stackTraceToString(e);
        try {
            // The IO job is started with async and its Deferred is handed to a FlagPoller launched
            // on Main; nothing here waits, so report() returns at once, and any scheduling failure
            // is swallowed so a catch block never throws.
            BuildersKt.launch(GlobalScope.INSTANCE, Dispatchers.getMain(), CoroutineStart.DEFAULT, new FlagPoller(BuildersKt.async(GlobalScope.INSTANCE, Dispatchers.getIO(), CoroutineStart.DEFAULT, new ErrorReporter(context, tag, message, null))));
        } catch (Exception ignored) {
        }
    }
}
