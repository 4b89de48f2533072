/*
 * Drives GameActivity on a 700 by 800 dp screen through its hint and answer dialogs, its
 * interstitial and its banner ads. game() saves the starting level in the package-named
 * preferences before the menu's start button opens the game. The helpers read the latest dialog's
 * views and the drawable resource its picture was created from. solve() taps the digit button
 * named after each character of the current answer, submits it and takes next_level.
 */
package com.ixritro.mathbraingame

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import app.data.BannerSizeListener
import app.data.PuzzleDataLoader
import com.google.android.gms.internal.ads.pk
import java.util.concurrent.TimeUnit.MILLISECONDS
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper
import p2.h_2

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w700dp-h800dp")
class GameTest {
    private fun game(level: Int = 1): GameActivity {
        val m = Screens.main()
        // commit() writes synchronously, so the level is stored before the start click reads it.
        m.getSharedPreferences(m.packageName, 0).edit().putInt("currentlevel", level).commit()
        m.startButton.performClick()
        return Screens.next(m)
    }

    private fun dialog() = ShadowDialog.getLatestDialog()
    private fun click(id: Int) = dialog().findViewById<View>(id)!!.performClick()
    /**
     * currentLevel counts from 1, so level 1 reads items[0].
     */
    private fun item() = PuzzleDataLoader.items[PuzzleDataLoader.currentLevel - 1]
    private fun picture() = shadowOf(dialog().findViewById<ImageView>(R.id.hintimg)!!.drawable).createdFromResId
    /**
     * Opens the hint-or-answer dialog with hintAnsBtn, then clicks the chosen option in it.
     */
    private fun help(g: GameActivity, id: Int) = g.hintAnsBtn.performClick().also { click(id) }
    private fun note() = dialog().findViewById<TextView>(R.id.no_ads_txt)!!.text.toString()

    private fun solve(g: GameActivity) {
        // Each answer character picks a view id by name, so "12" taps button_num1 and then
        // button_num2.
        item().answer.forEach { g.findViewById<View>(g.resources.getIdentifier("button_num$it", "id", g.packageName))!!.performClick() }
        g.enterBtn.performClick()
        click(R.id.next_level)
    }

    @Test
    fun hintThenAnswerShowPicturesAfterRewards() {
        val g = game()
        help(g, R.id.hintbtn)
        // The rewarded hint ad reference must be cleared once used.
        assertNull(g.rewardedHintAd)
        assertEquals(item().hint, picture())
        click(R.id.okbtn)
        assertFalse(dialog().isShowing)
        // A hint already rewarded must show the hint picture again.
        help(g, R.id.hintbtn)
        assertEquals(item().hint, picture())
        click(R.id.okbtn)
        help(g, R.id.ansbtn)
        assertNull(g.rewardedSolutionAd)
        assertEquals(item().solution, picture())
        click(R.id.okbtn)
        assertFalse(dialog().isShowing)
    }

    @Test
    fun answerWaitsForHintAndMissingAdsReload() {
        val g = game()
        help(g, R.id.ansbtn)
        // Asking for the answer before any hint must show first_click_hint.
        assertEquals(g.getString(R.string.first_click_hint), note())
        ShadowLooper.idleMainLooper(1499, MILLISECONDS)
        // Worked timing: the note is still there after 1499 ms and gone at 1500 ms.
        assertEquals(g.getString(R.string.first_click_hint), note())
        ShadowLooper.idleMainLooper(1, MILLISECONDS)
        assertEquals("", note())
        g.rewardedHintAd = null
        click(R.id.hintbtn)
        assertEquals(g.getString(R.string.no_ads), note())
        // With the ad missing, the note must say no_ads and a new ad must be requested for the
        // hint unit.
        assertEquals("hint-rewarded-unit", g.rewardedHintAd?.unitId)
        click(R.id.hintbtn)
        click(R.id.okbtn)
        g.rewardedSolutionAd = null
        help(g, R.id.ansbtn)
        assertEquals(g.getString(R.string.no_ads), note())
        assertEquals("solution-rewarded-unit", g.rewardedSolutionAd?.unitId)
        ShadowLooper.idleMainLooper(1500, MILLISECONDS)
        assertEquals("", note())
        click(R.id.no_thanks)
        assertFalse(dialog().isShowing)
    }

    @Test
    fun fourthLevelShowsInterstitialOnce() {
        // The test starts at level 3, so solving it reaches level 4.
        val g = game(3)
        val ad = g.interstitialAd as pk
        solve(g)
        assertNotNull(ad.c.a)
        // The interstitial reference is the same right after the solve and is cleared only once
        // the looper idles.
        assertTrue(g.interstitialAd === ad)
        Screens.idle()
        assertNull(g.interstitialAd)
        solve(g)
        // The replacement ad must not be shown on the next level.
        assertNull((g.interstitialAd as pk).c.a)
    }

    @Test
    fun levelChangeResetsRewardsAndSkipsMissingInterstitial() {
        val g = game(3)
        help(g, R.id.hintbtn)
        click(R.id.okbtn)
        // With no interstitial, the level change must still go through.
        g.interstitialAd = null
        solve(g)
        // Moving to a new level must reset hintRewarded.
        assertFalse(g.hintRewarded)
        assertEquals(4, PuzzleDataLoader.currentLevel)
        assertNull((g.interstitialAd as pk).c.a)
    }

    @Test
    fun bannerSizedOnFirstLayoutOnly() {
        val g = game()
        val b = g.adContainerView1.getChildAt(0) as h_2
        // At the configured 700 dp width, the first layout must give a 700 by 87 banner and start
        // its request.
        assertEquals(listOf("banner-unit", 700, 87, true), listOf(b.unitId, b.size.a, b.size.b, b.size.d))
        assertNotNull(b.request)
        b.request = null
        b.size = null
        // A second global layout must change nothing, because only the first is handled.
        g.adContainerView1.viewTreeObserver.dispatchOnGlobalLayout()
        assertNull(b.request ?: b.size)
    }

    @Test
    fun bannerHeightFollowsWidthBandsCapAndFloor() {
        val g = game()
        // Worked bands: heights grow with width up to 90 at 800 and never drop below 50, as at
        // 200. A width of 0 gives the same 700 by 87 as the first banner.
        for ((w, size) in listOf(0 to "700x87", 800 to "800x90", 640 to "640x81", 540 to "540x69", 450 to "450x68", 400 to "400x63", 200 to "200x50")) {
            // adsStarted is reset so that each pass counts as a first layout, which is the only
            // one acted on.
            g.adsStarted = false
            // Lays the container out at the band's width before the listener measures it.
            g.adContainerView1.layout(0, 0, w, 1)
            val b = h_2(g)
            BannerSizeListener(g, b).onGlobalLayout()
            assertEquals(size, "${b.size.a}x${b.size.b}")
        }
    }
}
