/*
 * Launches the activity named by the package's launch intent, idles it, and prints the /api/view
 * request that the Studio received. The test then checks that the four menu buttons are shown and
 * that appsList has eight promoted-app icons. It also checks that the puzzle table holds 100 rows
 * with only the first unlocked. Last, the decor view is drawn into a bitmap and saved as start.png
 * under the screenshots.dir system property, which defaults to target/screenshots.
 */
package com.ixritro.mathbraingame

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.View
import android.widget.LinearLayout
import app.data.DatabaseHelper
import java.io.File
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.GraphicsMode
import studio.Studio

/** The app's start: the launcher activity, as the manifest names it, with the studio stand-in serving its reports. Prints the view report and writes the screenshot. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class AppStartTest {
    @Test
    fun launcherShowsMenuAndSeedsPuzzles(): Unit = Studio().use { studio ->
        val app = RuntimeEnvironment.getApplication()
        // The !! makes the test fail at once if the manifest declares no launcher.
        val launch = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        @Suppress("UNCHECKED_CAST")
        val launcher = Class.forName(launch.component!!.className) as Class<Activity>
        val activity = Robolectric.buildActivity(launcher, launch).setup().get()
        Screens.idle()
        println(studio.next("/api/view")) // the launch's view report, as the studio stand-in received it

        for (id in listOf(R.id.startBtn, R.id.levelBtn, R.id.ratingBtn, R.id.shareBtn)) {
            assertTrue(activity.findViewById<View>(id).isShown)
        }
        assertEquals(8, activity.findViewById<LinearLayout>(R.id.appsList).childCount)
        // A new helper opens the same database file that the activity seeded.
        DatabaseHelper(activity).readableDatabase.rawQuery("SELECT is_locked FROM puzzle ORDER BY id", null).use {
            val locks = generateSequence { if (it.moveToNext()) it.getInt(0) else null }.toList()
            // Worked expectation: id 1 has is_locked 0, and ids 2 to 100 have 1.
            assertEquals(listOf(0) + List(99) { 1 }, locks)
        }

        val root = activity.window.decorView
        // The bitmap matches the decor view's laid-out size, and native graphics mode makes draw()
        // produce real pixels.
        val bitmap = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        // mkdirs runs before the write, so a missing directory is created; an existing one is left
        // as it is.
        val dir = File(System.getProperty("screenshots.dir", "target/screenshots")).apply { mkdirs() }
        File(dir, "start.png").outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
    }
}
