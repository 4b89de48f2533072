/*
 * Tests the clock face, the chip input and the time picker views on a real Activity. The test
 * idles the main looper itself, so posted work runs only when a test asks for it. The face is an
 * anonymous ClockFaceView subclass that counts calls to l() and still runs the original. It is set
 * up with J.t = 12 and R = 8 before show() gives it a 200 by 200 pixel layout. Each test reads the
 * views' fields directly and checks sizes, accessibility info, relayouts, parcelling and touch
 * handling.
 */
package com.google.android.material.timepicker

import android.app.Activity
import android.graphics.Color
import android.os.Looper
import android.os.Parcel
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup.LayoutParams
import android.view.accessibility.AccessibilityNodeInfo
import android.view.accessibility.AccessibilityNodeInfo.AccessibilityAction.ACTION_CLICK
import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class TimePickerTest {
    private val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
    private val face = object : ClockFaceView(activity, null) {
        var relayouts = 0
        // super.l() still runs, so counting leaves the face's behaviour unchanged.
        override fun l() { relayouts++; super.l() }
    }.apply { J.t = 12; R = 8 }

    /**
     * Runs the tasks posted to the main looper, such as layout passes and posted callbacks, before
     * the next assertion.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    private fun show() {
        activity.setContentView(face, LayoutParams(200, 200))
        idle()
    }

    @Test
    fun faceSizesCircleOnceShown() {
        // While the face is invisible, H must stay 0 after layout. Only after it becomes visible
        // and the looper idles do H and J.B both reach 80.
        face.visibility = View.INVISIBLE
        show()
        assertEquals(0, face.H)
        face.visibility = View.VISIBLE
        idle()
        assertEquals(listOf(80, 80), listOf(face.H, face.J.B))
        // After J.t is cleared, a manual pre-draw must leave H at 80.
        face.J.t = 0
        face.viewTreeObserver.dispatchOnPreDraw()
        assertEquals(80, face.H)
    }

    @Test
    fun valueViewsDescribeThemselvesAndReplayClicks() {
        show()
        val info = face.N[3].createAccessibilityNodeInfo()
        assertEquals(3, info.collectionItemInfo.columnIndex)
        // Each value view must name the one before it as traversalAfter; N[0] has none.
        assertEquals(AccessibilityNodeInfo.obtain(face.N[2]), info.traversalAfter)
        assertTrue(info.isClickable && ACTION_CLICK in info.actionList)
        assertNull(face.N[0].createAccessibilityNodeInfo().traversalAfter)
        assertTrue(face.N[3].performAccessibilityAction(AccessibilityNodeInfo.ACTION_CLICK, null))
        // The click must move J.u to about 90, and the 2-degree tolerance allows for float
        // rounding.
        assertEquals(90f, face.J.u, 2f)
        face.N[6].performAccessibilityAction(AccessibilityNodeInfo.ACTION_ACCESSIBILITY_FOCUS, null)
        // Accessibility focus is not a click, so J.u must not move.
        assertEquals(90f, face.J.u, 2f)
    }

    @Test
    fun groupNamesChildrenRelaysOutOncePerBurstAndRecolours() {
        show()
        // The counter is reset because show() may already have caused relayouts.
        face.relayouts = 0
        val named = View(activity).apply { id = 7 }
        val fresh = View(activity)
        face.removeView(face.N[0])
        face.addView(named)
        face.addView(fresh)
        assertEquals(0, face.relayouts)
        idle()
        // A removal and two additions before idling give no relayout at once and exactly one
        // afterwards, so a burst of changes is handled with a single posted pass.
        assertEquals(1, face.relayouts)
        assertEquals(7, named.id)
        // A child with an id keeps it, and a child without one is given a generated id.
        assertNotEquals(View.NO_ID, fresh.id)
        face.setBackgroundColor(Color.RED)
        // setBackgroundColor must keep face.I as the background and put the colour into its colour
        // state.
        assertSame(face.I, face.background)
        assertEquals(Color.RED, face.I.color!!.defaultColor)
    }

    @Test
    fun chipShowsFormattedText() {
        val chip = ChipTextInputComboView(activity)
        // Worked pairs: "7" must show as "07", and both empty and non-digit input as "00".
        for ((typed, shown) in listOf("7" to "07", "" to "00", "x" to "00")) {
            chip.r.setText(typed)
            assertEquals(shown, chip.q.text.toString())
        }
    }

    /**
     * Writes the ints and rewinds to position 0, so createFromParcel reads from the start.
     */
    private fun parcel(vararg v: Int) = Parcel.obtain().apply { v.forEach(::writeInt); setDataPosition(0) }

    @Test
    fun stateSurvivesParcelAndComparesFourFields() {
        val a = h_2.CREATOR.createFromParcel(parcel(1, 2, 3, 4))
        val p = Parcel.obtain().apply { a.writeToParcel(this, 0); setDataPosition(0) }
        val b = h_2.CREATOR.createFromParcel(p)
        assertEquals(a, b)
        assertEquals(a.hashCode(), b.hashCode())
        // For i = 1 the parcel holds 1, 9, 3, 4. Changing any one of the four ints must break
        // equality, so all four fields take part.
        for (i in 0..3) assertNotEquals(a, h_2.CREATOR.createFromParcel(parcel(*IntArray(4) { if (it == i) 9 else it + 1 })))
    }

    @Test
    fun pickerIgnoresClicksAndLeavesDoubleTaps() {
        val picker = TimePickerView(activity)
        // performClick must still report true.
        assertTrue(picker.performClick())
        fun ev(t: Long, action: Int) = MotionEvent.obtain(t, t, action, 5f, 5f, 0)
        picker.a.onTouchEvent(ev(0, MotionEvent.ACTION_DOWN))
        picker.a.onTouchEvent(ev(50, MotionEvent.ACTION_UP))
        // A down 100 ms after the first tap's up is not consumed by picker.a.
        assertFalse(picker.a.onTouchEvent(ev(150, MotionEvent.ACTION_DOWN)))
    }
}
