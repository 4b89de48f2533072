/*
 * Runs t_2 actions against an a0_2 that holds three Cb callbacks, and against a store owner. Every
 * action must return and leave d.c null. Across the three runs, only the enabled callback set in
 * d.c is called back.
 */
package androidx.activity

import androidx.fragment.app.d0_2
import androidx.lifecycle.m0_2
import androidx.lifecycle.r0_2
import org.junit.Assert.*
import org.junit.Test

class BackTest {
    class Cb(on: Boolean) : d0_2(on) {
        var backs = 0
        override fun b() { backs++ }
    }

    @Test
    fun actionsPassOrCancelBackPresses() {
        val d = a0_2()
        val on = Cb(true)
        d.b.addAll(listOf(Cb(true), on, Cb(false)))
        for (r in listOf(0, 2)) {
            d.c = on
            assertEquals(Unit, t_2(r, d)())
            assertNull(d.c)
        }
        d.c = on
        t_2(1, d)()
        assertNull(d.c)
        // Worked count: the first and last callbacks stay at 0, and the one set in d.c ends at 2
        // after three actions.
        assertEquals(listOf(0, 2, 0), d.b.map { (it as Cb).backs })
    }

    @Test
    fun otherActionsGiveTheOwnersOneViewModel() {
        val store = HashMap<String, Any>()
        val owner = object : r0_2 { override fun a() = store }
        val vm = t_2(7, owner)()
        assertTrue(vm is m0_2)
        assertSame(vm, t_2(3, owner)())
        // Both actions share the single entry the owner's map holds under this key, so the second
        // call returns the same object.
        assertEquals(mapOf("androidx.lifecycle.internal.SavedStateHandlesVM" to vm), store)
    }
}
