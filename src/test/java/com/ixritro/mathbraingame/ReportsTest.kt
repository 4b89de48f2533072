package com.ixritro.mathbraingame

import app.data.AppClickTracker
import app.data.ErrorReporter
import app.data.FlagAwaiter
import app.data.FlagPoller
import app.data.ViewTracker
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import studio.Studio
import w6.i0_2
import w6.s_2

@RunWith(RobolectricTestRunner::class)
class ReportsTest {
    private val app = RuntimeEnvironment.getApplication()
    private val name = "AppName=Math+Brain+Game+%281.0%29"
    private fun run(vararg tasks: o6.p_2) = runBlocking { tasks.map { s_2.c(i0_2.q, it).await() } }
    private fun all() = run(ErrorReporter(app, "T", "E e", null), ViewTracker(app, null), AppClickTracker("A b", null))

    @Test
    fun eachStartReportsTheNextViewCount() = Studio().use {
        Screens.main()
        assertEquals("/api/view.php $name&PackageName=com.ixritro.mathbraingame&View=1", it.next("/api/view"))
        Screens.main()
        assertTrue(it.next("/api/view").endsWith("&View=2"))
    }

    @Test
    fun reportsPostFormsAndYieldWhetherPosted() {
        Studio().use {
            assertEquals(List(3) { true }, all())
            assertEquals("/api/error.php $name&ClassName=T&Error=E+e", it.next("/api/error"))
            assertEquals("/api/appclick.php AppName=A+b", it.next("/api/appclick"))
        }
        Studio(500).use { assertEquals(List(3) { false }, all()) }
        assertEquals(List(3) { false }, all())
    }

    @Test
    fun pollersAwaitOnMain() {
        val d = CompletableDeferred<Boolean>()
        val jobs = listOf(s_2.A(y6.n_2.a, FlagPoller(d, null)), s_2.A(y6.n_2.a, FlagAwaiter(d)))
        Screens.idle()
        d.complete(true)
        assertFalse(jobs.any { it.isCompleted })
        Screens.idle()
        assertTrue(jobs.all { it.isCompleted })
    }

    @Test
    fun brokenGameSetupIsReportedWithItsTag() = Studio().use {
        val m = Screens.main()
        m.getSharedPreferences(m.packageName, 0).edit().putString("currentlevel", "x").commit()
        m.startButton.performClick()
        Screens.next<GameActivity>(m)
        assertTrue(it.next("/api/error").contains("&ClassName=GameActivity-onCreate%28%29&Error=java.lang.ClassCastException"))
    }
}
