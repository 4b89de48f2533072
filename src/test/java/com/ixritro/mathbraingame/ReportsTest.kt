/*
 * Checks the background reports that post forms to a Studio server: the view count sent at each
 * start, the error, view and app-click reports, and the two coroutines that await a result on the
 * main thread. run() starts each report block with GlobalScope.async on the IO dispatcher and
 * blocks for its Boolean. The tests expect true when the server accepts the form, and false on a
 * 500 status or when no server is running.
 */
package com.ixritro.mathbraingame

import app.data.AppClickTracker
import app.data.ErrorReporter
import app.data.FlagAwaiter
import app.data.FlagPoller
import app.data.ViewTracker
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import studio.Studio

@RunWith(RobolectricTestRunner::class)
class ReportsTest {
    private val app = RuntimeEnvironment.getApplication()
    /**
     * Form-encoded app name field that the error and view reports start with.
     */
    private val name = "AppName=Math+Brain+Game+%281.0%29"
    @Suppress("UNCHECKED_CAST")
    private fun run(vararg tasks: Any) = runBlocking { tasks.map { GlobalScope.async(Dispatchers.IO, block = it as suspend CoroutineScope.() -> Boolean).await() } }
    private fun all() = run(ErrorReporter(app, "T", "E e", null), ViewTracker(app, null), AppClickTracker("A b", null))

    @Test
    fun eachStartReportsTheNextViewCount() = Studio().use {
        Screens.main()
        assertEquals("/api/view.php $name&PackageName=com.ixritro.mathbraingame&View=1", it.next("/api/view"))
        Screens.main()
        // Worked count: the first start sends View=1 and the second View=2, so the count is kept
        // between starts.
        assertTrue(it.next("/api/view").endsWith("&View=2"))
    }

    @Test
    fun reportsPostFormsAndYieldWhetherPosted() {
        Studio().use {
            assertEquals(List(3) { true }, all())
            // Form encoding turns the space in "E e" into "+".
            assertEquals("/api/error.php $name&ClassName=T&Error=E+e", it.next("/api/error"))
            assertEquals("/api/appclick.php AppName=A+b", it.next("/api/appclick"))
        }
        // A server that answers 500 gives false, and so does no server at all after it is closed.
        Studio(500).use { assertEquals(List(3) { false }, all()) }
        assertEquals(List(3) { false }, all())
    }

    @Test
    fun pollersAwaitOnMain() {
        val d = CompletableDeferred<Boolean>()
        val jobs = listOf(GlobalScope.launch(Dispatchers.Main, block = FlagPoller(d)), GlobalScope.launch(Dispatchers.Main, block = FlagAwaiter(d)))
        Screens.idle()
        d.complete(true)
        // Completing d does not finish the jobs by itself, because they resume on Main and run
        // only when the looper idles.
        assertFalse(jobs.any { it.isCompleted })
        Screens.idle()
        assertTrue(jobs.all { it.isCompleted })
    }

    @Test
    fun brokenGameSetupIsReportedWithItsTag() = Studio().use {
        val m = Screens.main()
        // A String stored under currentlevel makes the int read in GameActivity.onCreate fail with
        // a ClassCastException, which must be reported with the tag GameActivity-onCreate().
        m.getSharedPreferences(m.packageName, 0).edit().putString("currentlevel", "x").commit()
        m.startButton.performClick()
        Screens.next<GameActivity>(m)
        assertTrue(it.next("/api/error").contains("&ClassName=GameActivity-onCreate%28%29&Error=java.lang.ClassCastException"))
    }
}
