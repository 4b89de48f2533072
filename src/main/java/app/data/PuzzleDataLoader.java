/*
 * Keeps process-wide static state for the game and seeds the puzzle store with a fixed list of one
 * hundred puzzles. sendAppClick hands an app name to AppClickTracker on the I/O dispatcher.
 * loadPuzzles opens a DBManager, inserts each puzzle in turn and then closes the store's
 * DatabaseHelper. Neither method lets its own exceptions escape once its try block is entered, and
 * loadPuzzles forwards its failures as a stack trace to ErrorReporter. The static fields are
 * shared mutable state with no locking: they are set in the static block and read or replaced by
 * other classes, such as ViewTracker for prefs.
 */
package app.data;

import android.content.Context;
import android.content.SharedPreferences;

import com.ixritro.mathbraingame.R;

import java.util.ArrayList;
import java.util.List;

import kotlin.ExceptionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.GlobalScope;

public final class PuzzleDataLoader 
{

    /**
     * Shared by every caller in the process; nothing in this class adds to it after the static
     * block.
     */
    public static List<LevelInfo> items;
    public static int defaultHeight;
    public static int defaultWidth;
    /**
     * ViewTracker replaces this with the package-named private preferences each time it counts a
     * view; it is null until something assigns it.
     */
    public static SharedPreferences prefs;
    public static int currentLevel;

    static {
        // Defaults are 480 by 480 and level 1; items starts as an empty list, not null.
        defaultWidth = 480;
        defaultHeight = 480;
        currentLevel = 1;
        items = new ArrayList<>();
    }

    public static void sendAppClick(String name) {
        // A null name throws here, before the try, so the caller sees it and no coroutine starts.
        Intrinsics.checkNotNullParameter(name, "name");
        // Only errors raised while starting the coroutines are caught here; network failures
        // inside the tracker come back as FALSE instead.
        try {
            // The tracker result goes to FlagPoller; nothing is returned or awaited here.
            BuildersKt.launch(GlobalScope.INSTANCE, Dispatchers.getMain(), CoroutineStart.DEFAULT, new FlagPoller(BuildersKt.async(GlobalScope.INSTANCE, Dispatchers.getIO(), CoroutineStart.DEFAULT, new AppClickTracker(name, null))));
        } catch (Exception ignored) {
        }
    }

    public static void loadPuzzles(Context context)
    {
        // A null context fails here, outside the try, so it reaches the caller rather than
        // ErrorReporter.
        Intrinsics.checkNotNullParameter(context, "context");
        try {
            // open must come before the inserts. The DatabaseHelper this store holds is what gets
            // closed after the last insert.
            DBManager puzzleStore = new DBManager(context);
            puzzleStore.open();
            // Each puzzle: question, answer, hint and solution images, then the lock flag (only the first starts at 0)
            puzzleStore.insert(R.drawable.ques_57, "12",R.drawable.hint_57,R.drawable.sol_57, 0);
            puzzleStore.insert(R.drawable.ques_58, "10", R.drawable.hint_58,R.drawable.sol_58, 1);
            puzzleStore.insert(R.drawable.ques_59, "4", R.drawable.hint_59,R.drawable.sol_59, 1);
            puzzleStore.insert(R.drawable.ques_60, "30", R.drawable.hint_60,R.drawable.sol_60, 1);
            puzzleStore.insert(R.drawable.ques_61, "2", R.drawable.hint_61,R.drawable.sol_61, 1);
            puzzleStore.insert(R.drawable.ques_62, "160", R.drawable.hint_62,R.drawable.sol_62, 1);

            puzzleStore.insert(R.drawable.ques_63, "100", R.drawable.hint_63,R.drawable.sol_63, 1);
            puzzleStore.insert(R.drawable.ques_64, "5", R.drawable.hint_64,R.drawable.sol_64, 1);
            puzzleStore.insert(R.drawable.ques_65, "18", R.drawable.hint_65,R.drawable.sol_65, 1);
            puzzleStore.insert(R.drawable.ques_66, "25", R.drawable.hint_66,R.drawable.sol_66, 1);
            puzzleStore.insert(R.drawable.ques_67, "4", R.drawable.hint_67,R.drawable.sol_67, 1);
            puzzleStore.insert(R.drawable.ques_68, "6", R.drawable.hint_68,R.drawable.sol_68, 1);

            puzzleStore.insert(R.drawable.ques_69, "5", R.drawable.hint_69,R.drawable.sol_69, 1);

            puzzleStore.insert(R.drawable.ques_70, "5", R.drawable.hint_70,R.drawable.sol_70, 1);
            puzzleStore.insert(R.drawable.ques_71, "6", R.drawable.hint_71,R.drawable.sol_71, 1);
            puzzleStore.insert(R.drawable.ques_72, "9", R.drawable.hint_72,R.drawable.sol_72, 1);
            puzzleStore.insert(R.drawable.ques_73, "16", R.drawable.hint_73,R.drawable.sol_73, 1);

            puzzleStore.insert(R.drawable.ques_74, "11", R.drawable.hint_74,R.drawable.sol_74, 1);
            puzzleStore.insert(R.drawable.ques_75, "34", R.drawable.hint_75,R.drawable.sol_75, 1);
            puzzleStore.insert(R.drawable.ques_76, "12", R.drawable.hint_76,R.drawable.sol_76, 1);
            puzzleStore.insert(R.drawable.ques_77, "1", R.drawable.hint_77,R.drawable.sol_77, 1);
            puzzleStore.insert(R.drawable.ques_78, "10", R.drawable.hint_78,R.drawable.sol_78, 1);
            puzzleStore.insert(R.drawable.ques_79, "40", R.drawable.hint_79,R.drawable.sol_79, 1);
            puzzleStore.insert(R.drawable.ques_80, "72", R.drawable.hint_80,R.drawable.sol_80, 1);
            puzzleStore.insert(R.drawable.ques_81, "15", R.drawable.hint_81,R.drawable.sol_81, 1);
            puzzleStore.insert(R.drawable.ques_82, "96", R.drawable.hint_82,R.drawable.sol_82, 1);
            puzzleStore.insert(R.drawable.ques_83, "22", R.drawable.hint_83,R.drawable.sol_83, 1);
            puzzleStore.insert(R.drawable.ques_84, "14", R.drawable.hint_84,R.drawable.sol_84, 1);
            puzzleStore.insert(R.drawable.ques_85, "24", R.drawable.hint_85,R.drawable.sol_85, 1);
            puzzleStore.insert(R.drawable.ques_86, "5", R.drawable.hint_86,R.drawable.sol_86, 1);
            puzzleStore.insert(R.drawable.ques_87, "204", R.drawable.hint_87,R.drawable.sol_87, 1);
            puzzleStore.insert(R.drawable.ques_88, "1", R.drawable.hint_88,R.drawable.sol_88, 1);
            puzzleStore.insert(R.drawable.ques_89, "6", R.drawable.hint_89,R.drawable.sol_89, 1);
            puzzleStore.insert(R.drawable.ques_90, "3", R.drawable.hint_90,R.drawable.sol_90, 1);
            puzzleStore.insert(R.drawable.ques_91, "12", R.drawable.hint_91,R.drawable.sol_91, 1);
            puzzleStore.insert(R.drawable.ques_92, "40", R.drawable.hint_92,R.drawable.sol_92, 1);
            puzzleStore.insert(R.drawable.ques_93, "49", R.drawable.hint_93,R.drawable.sol_93, 1);
            puzzleStore.insert(R.drawable.ques_94, "10", R.drawable.hint_94,R.drawable.sol_94, 1);
            puzzleStore.insert(R.drawable.ques_95, "1", R.drawable.hint_95,R.drawable.sol_95, 1);
            puzzleStore.insert(R.drawable.ques_96, "10", R.drawable.hint_96,R.drawable.sol_96, 1);
            puzzleStore.insert(R.drawable.ques_97, "42", R.drawable.hint_97,R.drawable.sol_97, 1);
            puzzleStore.insert(R.drawable.ques_98, "4", R.drawable.hint_98,R.drawable.sol_98, 1);
            puzzleStore.insert(R.drawable.ques_99, "162", R.drawable.hint_99,R.drawable.sol_99, 1);
            // ques_100 ends the first run: 44 calls that cover 57 through 100 in rising order with
            // no gaps.
            puzzleStore.insert(R.drawable.ques_100, "211", R.drawable.hint_100,R.drawable.sol_100, 1);

            // The list restarts at 01 here. This second run covers 01 through 50, with 51 to 56
            // placed among them, so the hundred calls use each resource number exactly once.
            puzzleStore.insert(R.drawable.ques_01, "13", R.drawable.hint_01, R.drawable.sol_01, 1);
            puzzleStore.insert(R.drawable.ques_02, "6", R.drawable.hint_02,R.drawable.sol_02, 1);
            puzzleStore.insert(R.drawable.ques_03, "61", R.drawable.hint_03,R.drawable.sol_03, 1);
            puzzleStore.insert(R.drawable.ques_04, "49", R.drawable.hint_04,R.drawable.sol_04, 1);
            puzzleStore.insert(R.drawable.ques_05, "44", R.drawable.hint_05,R.drawable.sol_05, 1);
            puzzleStore.insert(R.drawable.ques_06, "27", R.drawable.hint_06,R.drawable.sol_06, 1);
            puzzleStore.insert(R.drawable.ques_07, "21", R.drawable.hint_07,R.drawable.sol_07, 1);
            puzzleStore.insert(R.drawable.ques_08, "90", R.drawable.hint_08,R.drawable.sol_08, 1);
            puzzleStore.insert(R.drawable.ques_09, "1", R.drawable.hint_09,R.drawable.sol_09, 1);
            puzzleStore.insert(R.drawable.ques_10, "110", R.drawable.hint_10,R.drawable.sol_10, 1);
            // ques_56 sits between 10 and 11 and is the first of six interleaved entries. Moving a
            // level means moving the whole call, because each call carries its own four resources
            // and its answer together.
            puzzleStore.insert(R.drawable.ques_56, "4", R.drawable.hint_56,R.drawable.sol_56, 1);
            puzzleStore.insert(R.drawable.ques_11, "4", R.drawable.hint_11,R.drawable.sol_11, 1);
            puzzleStore.insert(R.drawable.ques_12, "5", R.drawable.hint_12,R.drawable.sol_12, 1);
            puzzleStore.insert(R.drawable.ques_13, "26", R.drawable.hint_13,R.drawable.sol_13, 1);

            puzzleStore.insert(R.drawable.ques_14, "4", R.drawable.hint_14,R.drawable.sol_14, 1);
            puzzleStore.insert(R.drawable.ques_15, "23", R.drawable.hint_15,R.drawable.sol_15, 1);
            puzzleStore.insert(R.drawable.ques_16, "17", R.drawable.hint_16,R.drawable.sol_16, 1);

            puzzleStore.insert(R.drawable.ques_17, "48", R.drawable.hint_17,R.drawable.sol_17, 1);
            puzzleStore.insert(R.drawable.ques_18, "160", R.drawable.hint_18,R.drawable.sol_18, 1);
            // ques_55 comes after 18, and the interleaved entries step down by one each time: 56,
            // 55, 54, 53, 52, 51.
            puzzleStore.insert(R.drawable.ques_55, "9", R.drawable.hint_55,R.drawable.sol_55, 1);
            puzzleStore.insert(R.drawable.ques_19, "7", R.drawable.hint_19,R.drawable.sol_19, 1);
            puzzleStore.insert(R.drawable.ques_20, "33", R.drawable.hint_20,R.drawable.sol_20, 1);
            puzzleStore.insert(R.drawable.ques_21, "30", R.drawable.hint_21,R.drawable.sol_21, 1);
            // Answers can run to four digits, such as 2329 here. This method passes them through
            // as written and does no numeric parsing.
            puzzleStore.insert(R.drawable.ques_22, "2329", R.drawable.hint_22,R.drawable.sol_22, 1);
            puzzleStore.insert(R.drawable.ques_23, "12", R.drawable.hint_23,R.drawable.sol_23, 1);
            puzzleStore.insert(R.drawable.ques_24, "9", R.drawable.hint_24,R.drawable.sol_24, 1);
            puzzleStore.insert(R.drawable.ques_25, "7", R.drawable.hint_25,R.drawable.sol_25, 1);
            puzzleStore.insert(R.drawable.ques_26, "13", R.drawable.hint_26,R.drawable.sol_26, 1);
            // ques_54 follows 26.
            puzzleStore.insert(R.drawable.ques_54, "16", R.drawable.hint_54,R.drawable.sol_54, 1);
            // The answer 0 is passed as the one-character string 0, the same as any other answer.
            puzzleStore.insert(R.drawable.ques_27, "0", R.drawable.hint_27,R.drawable.sol_27, 1);
            puzzleStore.insert(R.drawable.ques_28, "55", R.drawable.hint_28,R.drawable.sol_28, 1);
            puzzleStore.insert(R.drawable.ques_29, "10", R.drawable.hint_29,R.drawable.sol_29, 1);
            puzzleStore.insert(R.drawable.ques_30, "31", R.drawable.hint_30,R.drawable.sol_30, 1);
            puzzleStore.insert(R.drawable.ques_31, "20", R.drawable.hint_31,R.drawable.sol_31, 1);
            puzzleStore.insert(R.drawable.ques_32, "564", R.drawable.hint_32,R.drawable.sol_32, 1);
            puzzleStore.insert(R.drawable.ques_33, "136", R.drawable.hint_33,R.drawable.sol_33, 1);

            puzzleStore.insert(R.drawable.ques_34, "2", R.drawable.hint_34,R.drawable.sol_34, 1);
            puzzleStore.insert(R.drawable.ques_35, "2842", R.drawable.hint_35,R.drawable.sol_35, 1);
            // ques_53 follows 35, and ques_52 follows 38 further down.
            puzzleStore.insert(R.drawable.ques_53, "4", R.drawable.hint_53,R.drawable.sol_53, 1);

            puzzleStore.insert(R.drawable.ques_36, "111", R.drawable.hint_36,R.drawable.sol_36, 1);
            puzzleStore.insert(R.drawable.ques_37, "75", R.drawable.hint_37,R.drawable.sol_37, 1);
            puzzleStore.insert(R.drawable.ques_38, "80", R.drawable.hint_38,R.drawable.sol_38, 1);
            puzzleStore.insert(R.drawable.ques_52, "5", R.drawable.hint_52,R.drawable.sol_52, 1);
            puzzleStore.insert(R.drawable.ques_39, "54", R.drawable.hint_39,R.drawable.sol_39, 1);
            puzzleStore.insert(R.drawable.ques_40, "23", R.drawable.hint_40,R.drawable.sol_40, 1);
            puzzleStore.insert(R.drawable.ques_41, "3", R.drawable.hint_41,R.drawable.sol_41, 1);
            puzzleStore.insert(R.drawable.ques_42, "531", R.drawable.hint_42,R.drawable.sol_42, 1);
            puzzleStore.insert(R.drawable.ques_43, "619", R.drawable.hint_43,R.drawable.sol_43, 1);
            puzzleStore.insert(R.drawable.ques_44, "26", R.drawable.hint_44,R.drawable.sol_44, 1);
            puzzleStore.insert(R.drawable.ques_45, "216", R.drawable.hint_45,R.drawable.sol_45, 1);
            // ques_51, after 45, is the last interleaved entry; from 46 to 50 the list runs in
            // order to the end.
            puzzleStore.insert(R.drawable.ques_51, "27", R.drawable.hint_51,R.drawable.sol_51, 1);

            puzzleStore.insert(R.drawable.ques_46, "13", R.drawable.hint_46,R.drawable.sol_46, 1);
            puzzleStore.insert(R.drawable.ques_47, "80", R.drawable.hint_47,R.drawable.sol_47, 1);
            puzzleStore.insert(R.drawable.ques_48, "1210", R.drawable.hint_48,R.drawable.sol_48, 1);
            puzzleStore.insert(R.drawable.ques_49, "80", R.drawable.hint_49,R.drawable.sol_49, 1);
            puzzleStore.insert(R.drawable.ques_50, "72", R.drawable.hint_50,R.drawable.sol_50, 1);
            // The store's helper field holds the open DatabaseHelper; closing it ends this seeding
            // pass.
            DatabaseHelper databaseHelper = puzzleStore.helper;
            // A null helper throws here, and that exception is caught below and reported like any
            // insert failure.
            Intrinsics.checkNotNull(databaseHelper);
            databaseHelper.close();
        } catch (Exception e) {
            // Any failure stops the list at that call. Later inserts are skipped, the close is not
            // reached, and rows from earlier calls are not removed by this method.
            String stackTrace = ExceptionsKt.stackTraceToString(e);
            try {
                // The tag AppConstant-loadData() becomes the ClassName field of the report, and
                // the stack trace becomes its Error field.
                BuildersKt.launch(GlobalScope.INSTANCE, Dispatchers.getMain(), CoroutineStart.DEFAULT, new FlagPoller(BuildersKt.async(GlobalScope.INSTANCE, Dispatchers.getIO(), CoroutineStart.DEFAULT, new ErrorReporter(context, "AppConstant-loadData()", stackTrace, null))));
            } catch (Exception ignored) {
            }
        }
    }
}
