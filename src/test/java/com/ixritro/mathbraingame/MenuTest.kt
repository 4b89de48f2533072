/*
 * Checks the main menu: the banner box and its ad, the screen-view analytics log and the rocking
 * promoted-app icons. It also checks sharing, rating and opening a promoted app. Each test gets a
 * new Studio that end() closes, and the promoted-app click report is read back from it.
 */
package com.ixritro.mathbraingame

import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.pm.ResolveInfo
import android.net.Uri
import android.view.View
import android.view.animation.Animation
import android.view.animation.RotateAnimation
import android.widget.LinearLayout
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLog
import p2.h_2
import studio.Studio

@RunWith(RobolectricTestRunner::class)
class MenuTest {
    private val studio = Studio()
    /**
     * Store page prefix, completed with a package name.
     */
    private val store = "https://play.google.com/store/apps/details?id="

    @After
    fun end() = studio.close()

    /**
     * Reads a private rotation angle of the animation by reflection, because RotateAnimation has
     * no getter for it.
     */
    private fun deg(a: Animation, f: String) =
        RotateAnimation::class.java.getDeclaredField(f).apply { isAccessible = true }.getFloat(a)

    @Test
    fun launchShowsBannerLogsScreenAndRocksIcons() {
        val m = Screens.main()
        val box = m.adContainerView1
        // Worked size: the box is 100 dp, so at a density of 2 it is 200 pixels tall.
        assertEquals((m.resources.displayMetrics.density * 100).toInt(), box.layoutParams.height)
        assertEquals("banner-unit", (box.getChildAt(0) as h_2).unitId)
        assertTrue(ShadowLog.getLogsForTag("FirebaseAnalytics").any { it.msg.startsWith("event screen_view") && "screen_name=Main Screen" in it.msg })
        val icons = m.findViewById<LinearLayout>(R.id.appsList)
        val from = (0 until icons.childCount).map {
            val a = icons.getChildAt(it).animation as RotateAnimation
            assertTrue(a.repeatCount == Animation.INFINITE && a.repeatMode == Animation.REVERSE)
            // The start and end angles have opposite signs, so each icon swings across zero and
            // back, repeating forever.
            assertTrue(deg(a, "mFromDegrees") * deg(a, "mToDegrees") < 0)
            deg(a, "mFromDegrees")
        }
        assertEquals(8, from.size)
        // Neighbouring icons start on opposite sides, so the row rocks out of phase.
        assertTrue(from.zipWithNext().all { (a, b) -> a * b < 0 })
    }

    @Test
    fun shareSendsTextWithStoreLink() {
        val m = Screens.main()
        m.findViewById<View>(R.id.shareBtn).performClick()
        val c = shadowOf(m).nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, c.action)
        val send = c.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals(Intent.ACTION_SEND to "text/plain", send.action to send.type)
        // The shared text is info1, a newline and a space, then the store link for this package.
        assertEquals(m.getString(R.string.info1) + "\n " + store + m.packageName, send.getStringExtra(Intent.EXTRA_TEXT))
    }

    /**
     * First expects a VIEW intent pinned to the store app's package. checkActivities(true) then
     * makes starts fail when nothing resolves them, so after the second click the started intent
     * must be the same VIEW intent without a package, which the registered browser activity
     * resolves.
     */
    private fun opens(m: MainActivity, click: () -> Unit, url: String) {
        click()
        val pinned = shadowOf(m).nextStartedActivity
        assertEquals(listOf(Intent.ACTION_VIEW, url, "com.android.vending"), listOf(pinned.action, "${pinned.data}", pinned.`package`))
        shadowOf(m.application).checkActivities(true)
        val browser = Intent(Intent.ACTION_VIEW, Uri.parse(url))
        shadowOf(m.packageManager).addResolveInfoForIntent(browser, ResolveInfo().apply { activityInfo = ActivityInfo().apply { packageName = "b"; name = "B" } })
        click()
        // filterEquals compares action, data, type, package, component and categories but not
        // extras.
        assertTrue(browser.filterEquals(shadowOf(m).nextStartedActivity))
    }

    @Test
    fun rateOpensStoreElseBrowser() {
        val m = Screens.main()
        opens(m, { m.findViewById<View>(R.id.ratingBtn).performClick() }, store + m.packageName)
    }

    @Test
    fun promotedAppIsReportedAndOpened() {
        val m = Screens.main()
        val icon = m.findViewById<LinearLayout>(R.id.appsList).getChildAt(0)
        opens(m, { icon.performClick() }, m.apps[0].url)
        // The click report posts the promoted app's name form-encoded, with the space as "+".
        assertEquals("/api/appclick.php AppName=General+knowledge", studio.next("/api/appclick"))
    }
}
