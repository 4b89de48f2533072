/*
 * Handles every press on the game screen and its dialogs. Each listener instance holds one fixed
 * action code, and onClick branches on it. Digit codes append one character to activity.ansTxt,
 * and code 8 checks the entry against PuzzleDataLoader.items. The dialogs built here are stored in
 * activity.dialog, and their buttons get new listeners with codes 14 or 15, which later dismiss
 * whatever activity.dialog holds at that time. Code 14 unlocks and saves the next level, then
 * advances currentLevel.
 */
package app.data

import android.app.AlertDialog
import android.content.ContentValues
import android.content.Intent
import android.os.Handler
import android.os.Looper
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import prefs.AppPrefs
import com.ixritro.mathbraingame.GameActivity
import com.ixritro.mathbraingame.LevelActivity
import com.ixritro.mathbraingame.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.async
import kotlinx.coroutines.launch

// Mỗi giá trị [action] ứng với một hành động nhấn trên màn chơi.
class LevelDialogClickListener(val activity: GameActivity, id: Int) : View.OnClickListener {
    /**
     * Fixed at construction. Codes 0 to 4 append 6, 7, 8, 9 and 0, and codes 9 to 13 append 1 to
     * 5, so the codes do not follow numeric order.
     */
    val action = id

    override fun onClick(v: View?) {
        when (action) {
            0 -> {
                val input: String = (activity.ansTxt.text).trim().toString()
                // The length test runs on the trimmed text before appending, so the entry never
                // passes five characters. For example, "1234" becomes "12346", and a further press
                // on "12346" changes nothing.
                if (input.length < 5) {
                    activity.ansTxt.setText(input + "6")
                }
            }
            1 -> {
                val input: String = (activity.ansTxt.text).trim().toString()
                if (input.length < 5) {
                    activity.ansTxt.setText(input + "7")
                }
            }
            2 -> {
                val input: String = (activity.ansTxt.text).trim().toString()
                if (input.length < 5) {
                    activity.ansTxt.setText(input + "8")
                }
            }
            3 -> {
                val input: String = (activity.ansTxt.text).trim().toString()
                if (input.length < 5) {
                    activity.ansTxt.setText(input + "9")
                }
            }
            4 -> {
                val input: String = (activity.ansTxt.text).trim().toString()
                if (input.length < 5) {
                    activity.ansTxt.setText(input + "0")
                }
            }
            5 -> {
                // Opens the level list and finishes this activity, which removes the game screen
                // from the back stack.
                activity.startActivity(Intent(activity, LevelActivity::class.java))
                activity.finish()
            }
            6 -> {
                val builder = AlertDialog.Builder(activity)
                val inflater = activity.layoutInflater
                val dialogLayout = inflater.inflate(R.layout.dialog_layout1, null)
                builder.setView(dialogLayout)
                // This replaces any earlier dialog reference. Codes 14 and 15 and the else branch
                // dismiss whichever dialog is stored here.
                activity.dialog = builder.create()
                activity.dialog.setCancelable(false)
                val no_ads_txt = dialogLayout.findViewById<TextView>(R.id.no_ads_txt)
                val no_thanks = dialogLayout.findViewById<TextView>(R.id.no_thanks)
                val hintBtn = dialogLayout.findViewById<ImageView>(R.id.hintbtn)
                val ansBtn = dialogLayout.findViewById<ImageView>(R.id.ansbtn)
                // Both buttons are sized from defaultHeight. For example, a height of 1200 gives w
                // = 800, so each button is 800 wide and 160 tall (w / 5).
                val w = ((PuzzleDataLoader.defaultHeight) / 1.5).toInt()
                hintBtn.layoutParams.width = w
                hintBtn.layoutParams.height = w / 5
                ansBtn.layoutParams.width = w
                ansBtn.layoutParams.height = w / 5
                no_ads_txt.setText("")
                hintBtn.setOnClickListener(ActionClickListener(activity, no_ads_txt, 0))
                ansBtn.setOnClickListener(ActionClickListener(activity, no_ads_txt, 1))
                // The decline button gets code 15, which only dismisses this dialog.
                no_thanks.setOnClickListener(LevelDialogClickListener(activity, 15))
                activity.dialog.show()
            }
            7 -> activity.ansTxt.setText("")
            8 -> {
                // currentLevel is 1-based, so items[currentLevel - 1] is the level on screen, and it
                // is compared with the trimmed input.
                if (activity.ansTxt.text.trim().toString() ==  PuzzleDataLoader.items[PuzzleDataLoader.currentLevel - 1].answer) {
                    // The next-level dialog is offered only when items[currentLevel] exists,
                    // because action 14 reads that entry.
                    if (PuzzleDataLoader.currentLevel <  PuzzleDataLoader.items.size) {
                        val builder = AlertDialog.Builder(activity)
                        val inflater = activity.layoutInflater
                        val dialogLayout = inflater.inflate(R.layout.dialog_nextlevel, null)
                        builder.setView(dialogLayout)
                        activity.dialog = builder.create()
                        activity.dialog.setCancelable(false)
                        val next_level = dialogLayout.findViewById<Button>(R.id.next_level)
                        next_level.setOnClickListener(LevelDialogClickListener(activity, 14))
                        activity.dialog.show()
                    } else {
                        // A correct answer on the last level opens no dialog. Instead it wraps to
                        // level 1, saves that under "currentlevel", reloads the level and clears
                        // the entry.
                        PuzzleDataLoader.currentLevel = 1
                        AppPrefs.getPreferences().edit().putInt("currentlevel", PuzzleDataLoader.currentLevel).apply()
                        activity.refreshLevel()
                        activity.ansTxt.setText("")
                    }
                } else {
                    // A wrong answer leaves ansTxt as it is and only shows the message.
                    activity.errorTxt.setText(activity.getString(R.string.wrong))
                    // The message is cleared 1500 ms later on the main thread. Each wrong answer
                    // posts its own clear.
                    val handler = Handler(Looper.getMainLooper())
                    handler.postDelayed({ activity.errorTxt.setText("") }, 1500)
                }
            }
            9 -> {
                val input: String = (activity.ansTxt.text).trim().toString()
                if (input.length < 5) {
                    activity.ansTxt.setText(input + "1")
                }
            }
            10 -> {
                val input: String = (activity.ansTxt.text).trim().toString()
                if (input.length < 5) {
                    activity.ansTxt.setText(input + "2")
                }
            }
            11 -> {
                val input: String = (activity.ansTxt.text).trim().toString()
                if (input.length < 5) {
                    activity.ansTxt.setText(input + "3")
                }
            }
            12 -> {
                val input: String = (activity.ansTxt.text).trim().toString()
                if (input.length < 5) {
                    activity.ansTxt.setText(input + "4")
                }
            }
            13 -> {
                val input: String = (activity.ansTxt.text).trim().toString()
                if (input.length < 5) {
                    activity.ansTxt.setText(input + "5")
                }
            }
            14 -> {
                // Closes the next-level dialog before the level changes underneath it.
                activity.dialog.dismiss()
                // items[currentLevel] is the next level (0-based); it is unlocked in memory before
                // its state is written to the puzzle table.
                PuzzleDataLoader.items[PuzzleDataLoader.currentLevel].lockState = 0
                // A new helper is opened for this single write and closed again after it.
                val dbHandler = DatabaseHelper(activity)
                val db = dbHandler.writableDatabase
                val index = PuzzleDataLoader.items[PuzzleDataLoader.currentLevel].index
                val lockState = PuzzleDataLoader.items[PuzzleDataLoader.currentLevel].lockState
                try {
                    val values = ContentValues()
                    values.put("is_locked", lockState)
                    // Updates the row whose id equals the item's index. The count of changed rows
                    // is not checked.
                    db.update("puzzle", values, "id=" + index, null)
                } catch (e: Exception) {
                    val trace = e.stackTraceToString()
                    try {
                        // If the update throws, its stack trace goes to ErrorReporter on
                        // Dispatchers.IO. FlagPoller then awaits that Deferred on Main and
                        // discards the Boolean result. Any error while starting these coroutines
                        // is swallowed.
                        val deferred = GlobalScope.async(
                            Dispatchers.IO,
                            block = ErrorReporter(activity, "DBManager-updateLock()", trace, null) as suspend CoroutineScope.() -> Boolean
                        )
                        GlobalScope.launch(Dispatchers.Main, block = FlagPoller(deferred))
                    } catch (e1: Exception) {
                    }
                }
                // Runs whether or not the update succeeded.
                dbHandler.close()
                // The level advances even if the database write failed, because only the in-memory
                // unlock is certain. For example, at currentLevel 3 items[3] (level 4) is
                // unlocked, and then currentLevel becomes 4. Code 8 therefore next reads items[3].
                PuzzleDataLoader.currentLevel += 1
                // Saves the new level number under the same key that code 8 uses when it wraps to
                // 1.
                AppPrefs.getPreferences().edit().putInt("currentlevel", PuzzleDataLoader.currentLevel).apply()
                activity.refreshLevel()
                activity.ansTxt.setText("")
            }
            // Closes the dialog without changing any state. The else branch does the same for
            // unknown codes.
            15 -> activity.dialog.dismiss()
            else -> activity.dialog.dismiss()
        }
    }
}
