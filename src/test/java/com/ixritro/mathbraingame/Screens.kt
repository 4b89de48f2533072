/*
 * Creates the app's activities under Robolectric and runs the main looper's queued tasks after
 * each, so work they post is done before a test inspects the screen; next() follows the intent an
 * earlier screen started.
 */
package com.ixritro.mathbraingame

import android.app.Activity
import android.os.Looper
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import studio.Studio

/** Drives the app's screens under Robolectric the way the system would. */
object Screens {
    init {
        Studio.Companion // the app's reports go to loopback, never to the studio's host
    }

    fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /** Launches the menu, which seeds the puzzles. */
    fun main(): MainActivity = Robolectric.buildActivity(MainActivity::class.java).setup().get().also { idle() }

    /** Starts the screen that [from] last asked for. */
    @Suppress("UNCHECKED_CAST")
    fun <T : Activity> next(from: Activity): T {
        val intent = shadowOf(from).nextStartedActivity
        // Throws if [from] started nothing or started an intent without a component.
        val screen = Class.forName(intent.component!!.className) as Class<T>
        return Robolectric.buildActivity(screen, intent).setup().get().also { idle() }
    }
}
