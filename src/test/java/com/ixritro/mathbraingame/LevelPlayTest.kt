/*
 * Plays the game through its real screens and checks progress in memory, in preferences and in the
 * puzzle table. Screens opened by a tap are fetched with Screens.next, and every tap idles the
 * main looper so posted work settles first. The saved level sits under currentlevel in AppPrefs'
 * preferences, and lock states are read from is_locked rows through a new DatabaseHelper.
 * newProcess() empties PuzzleDataLoader.items so that a test can behave like a cold start.
 */
package com.ixritro.mathbraingame

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.GridLayout
import android.widget.TextView
import app.data.DatabaseHelper
import app.data.PuzzleDataLoader
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.util.ReflectionHelpers
import prefs.AppPrefs

@RunWith(RobolectricTestRunner::class)
class LevelPlayTest {
    /**
     * Keypad ids in the order 1 to 9, then 0.
     */
    private val digits = listOf(R.id.button_num1, R.id.button_num2, R.id.button_num3, R.id.button_num4,
        R.id.button_num5, R.id.button_num6, R.id.button_num7, R.id.button_num8, R.id.button_num9, R.id.button_num0)

    private fun Activity.tap(id: Int) = findViewById<View>(id).performClick().also { Screens.idle() }
    private fun Activity.text(id: Int) = findViewById<TextView>(id).text.toString()
    private fun GameActivity.answer(a: String) {
        // Worked index: '1' maps to (1 + 9) % 10 = 0 and '0' maps to 9, matching the list's order.
        a.forEach { tap(digits[(it - '0' + 9) % 10]) }
        tap(R.id.button_submit)
    }
    /** The question pictures are aliases of one file, so the id set on the view tells them apart. */
    private fun GameActivity.shows(level: Int, question: Int) {
        assertEquals("Level $level", text(R.id.level_no))
        // The resource id is read by reflection from the view's private field.
        assertEquals(question, ReflectionHelpers.getField<Int>(questionImg, "mResource"))
    }
    private fun <T : Activity> Activity.open(id: Int): T = tap(id).let { Screens.next(this) }
    /**
     * A level of 0 leaves the saved level as it is.
     */
    private fun menu(level: Int = 0) = Screens.main().also {
        if (level > 0) AppPrefs.getPreferences().edit().putInt("currentlevel", level).commit()
    }
    private fun game(level: Int = 0): GameActivity = menu(level).open(R.id.startBtn)
    private fun LevelActivity.buttons() = (levelRecyclerView.getChildAt(0) as ViewGroup)
        .let { g -> List(g.childCount) { g.getChildAt(it).findViewById<Button>(R.id.button_num) } }
    private fun saved() = AppPrefs.getPreferences().getInt("currentlevel", 0)
    private fun locked(id: Int) = DatabaseHelper(RuntimeEnvironment.getApplication()).readableDatabase
        .rawQuery("SELECT is_locked FROM puzzle WHERE id=?", arrayOf("$id")).use { it.moveToNext(); it.getInt(0) }

    /** Plays level 1 right and takes the next-level dialog. */
    private fun GameActivity.winLevel1() {
        // The answer to level 1 is 12.
        answer("12")
        ShadowAlertDialog.getLatestAlertDialog().findViewById<View>(R.id.next_level).performClick()
        Screens.idle()
    }

    /** Static state outlives a Robolectric test; a new process starts with no puzzles in memory. */
    @Before
    fun newProcess() {
        PuzzleDataLoader.items = ArrayList()
    }

    @Test
    fun startOpensGameAtFirstLevel() = game().shows(1, R.drawable.ques_57)

    @Test
    fun levelListOpensUnlockedLevelOnly() {
        // A saved level of 7 does not unlock anything: only level 1 shows at full alpha.
        val list: LevelActivity = menu(7).open(R.id.levelBtn)
        val buttons = list.buttons()
        assertEquals(5, (list.levelRecyclerView.getChildAt(0) as GridLayout).columnCount)
        assertEquals((1..100).map { "$it" }, buttons.map { it.text.toString() })
        assertEquals(listOf(1f) + List(99) { 0.3f }, buttons.map { it.alpha })
        buttons[1].performClick()
        // Tapping a locked level must neither start an activity nor close the list.
        assertNull(shadowOf(list).nextStartedActivity)
        assertFalse(list.isFinishing)
        buttons[0].performClick()
        assertTrue(list.isFinishing)
        // Choosing level 1 saves it and closes the list, and the game then opens at that level.
        assertEquals(1, saved())
        Screens.next<GameActivity>(list).shows(1, R.drawable.ques_57)
    }

    @Test
    fun keypadAppendsUpToFiveAndClears() {
        val g = game()
        digits.forEachIndexed { i, id ->
            g.tap(R.id.clear_btn)
            g.tap(id)
            // Worked text: a tap right after a clear shows that digit alone, so index 0 shows "1"
            // and index 9 shows "0".
            assertEquals("${(i + 1) % 10}", g.text(R.id.anstxt))
        }
        repeat(6) { g.tap(R.id.button_num7) }
        // Worked cap: the loop left "0", and six taps of 7 stop at five characters, giving
        // "07777".
        assertEquals("07777", g.text(R.id.anstxt))
        g.tap(R.id.clear_btn)
        assertEquals("", g.text(R.id.anstxt))
    }

    @Test
    fun rightAnswerUnlocksAndMovesToNextLevel() {
        val g = game()
        g.winLevel1()
        g.shows(2, R.drawable.ques_58)
        assertEquals("", g.text(R.id.anstxt))
        assertFalse(g.dialog.isShowing)
        assertEquals(0, PuzzleDataLoader.items[1].lockState)
        // A win saves level 2 and unlocks id 2 in both memory and the table, while id 3 stays
        // locked.
        assertEquals(listOf(2, 0, 1), listOf(saved(), locked(2), locked(3)))
    }

    @Test
    fun wrongAnswerShowsNoticeForOneAndAHalfSeconds() {
        val g = game()
        g.answer("13")
        // A wrong answer opens no dialog.
        assertNull(ShadowAlertDialog.getLatestAlertDialog())
        assertEquals(g.getString(R.string.wrong), g.text(R.id.errortxt))
        shadowOf(g.mainLooper).idleFor(Duration.ofMillis(1400))
        assertEquals(g.getString(R.string.wrong), g.text(R.id.errortxt))
        shadowOf(g.mainLooper).idleFor(Duration.ofMillis(100))
        // Worked timing: the wrong notice is still there at 1400 ms and cleared at 1500 ms, and
        // the level stays at 1.
        assertEquals("", g.text(R.id.errortxt))
        g.shows(1, R.drawable.ques_57)
    }

    @Test
    fun rightAnswerOnLastLevelWrapsToFirst() {
        val g = game(100)
        g.shows(100, R.drawable.ques_50)
        g.answer("72")
        // A right answer on level 100 opens no dialog and returns to level 1, saving 1.
        assertNull(ShadowAlertDialog.getLatestAlertDialog())
        g.shows(1, R.drawable.ques_57)
        assertEquals(1, saved())
    }

    @Test
    fun backOpensLevelListAndClosesGame() {
        val g = game()
        g.tap(R.id.back_btn)
        assertTrue(g.isFinishing)
        // Back closes the game and opens a list with all 100 levels.
        assertEquals(100, Screens.next<LevelActivity>(g).buttons().size)
    }

    @Test
    fun progressLastsAcrossLaunches() {
        game().winLevel1()
        // Clears the in-memory puzzles, so the next screens must reload progress from the table
        // and preferences.
        newProcess()
        val menu = Screens.main()
        menu.open<GameActivity>(R.id.startBtn).shows(2, R.drawable.ques_58)
        // After the reload, the first two levels show as unlocked and the third as locked.
        assertEquals(listOf(1f, 1f, 0.3f), menu.open<LevelActivity>(R.id.levelBtn).buttons().take(3).map { it.alpha })
    }
}
