/*
 * Tests the app.functional suppliers and PresentOptional through their values, equality, hash
 * codes and toString. Counter is a serializable supplier that returns 1, 2, 3 on successive calls.
 * How far it has counted shows how many times a wrapper asked its delegate.
 */
package app.functional

import java.io.*
import org.junit.Assert.*
import org.junit.Test

class Counter : Supplier<Int>, Serializable {
    var n = 0
    override fun get() = ++n
}

class FunctionalTest {
    @Test
    fun memoizedSupplierAsksOnceThenDropsDelegate() {
        val c = Counter()
        val m = MemoizedSupplier(c)
        // Before the first get, toString names the delegate itself.
        assertEquals("Suppliers.memoize($c)", "$m")
        assertEquals(listOf(1, 1), listOf(m.get(), m.get()))
        assertNull(m.delegate)
        // Once the delegate is dropped, toString shows the remembered value instead.
        assertEquals("Suppliers.memoize(<supplier that returned 1>)", "$m")
    }

    @Test
    fun serializableMemoizerAsksOnceAndAgainAfterDeserializing() {
        val m = SerializableMemoizer(Counter())
        assertEquals(listOf(1, 1), listOf(m.get(), m.get()))
        assertEquals("Suppliers.memoize(<supplier that returned 1>)", "$m")
        // The memoizer is serialized after one get, with the Counter at n = 1.
        val bytes = ByteArrayOutputStream().also { ObjectOutputStream(it).writeObject(m) }.toByteArray()
        @Suppress("UNCHECKED_CAST")
        val copy = ObjectInputStream(ByteArrayInputStream(bytes)).readObject() as SerializableMemoizer<Int>
        // Worked value: the copy returns 2, so the Counter came across with n = 1 but the memoized
        // 1 did not, and the copy asked again.
        assertEquals(2, copy.get())
    }

    @Test
    fun instanceSupplierGivesItsInstance() {
        val s = InstanceSupplier("a")
        assertEquals("a", s.get())
        assertEquals(InstanceSupplier("a"), s)
        assertNotEquals(InstanceSupplier("b"), s)
        assertEquals(InstanceSupplier<Any?>(null), InstanceSupplier<Any?>(null))
        // Worked hash: the hash is 31 plus the value's hash, and a null value counts as 0.
        assertEquals(31, InstanceSupplier<Any?>(null).hashCode())
        assertEquals(31 + "a".hashCode(), s.hashCode())
        assertEquals("Suppliers.ofInstance(a)", "$s")
    }

    @Test
    fun presentOptionalHoldsItsValue() {
        val o = PresentOptional("a")
        assertTrue(o.isPresent)
        assertEquals("a", o.get())
        assertEquals(PresentOptional("a"), o)
        assertNotEquals(PresentOptional("b"), o)
        assertNotEquals("a", o)
        // The hash is a fixed constant plus the value's hash, so equal values give equal hashes.
        assertEquals(0x598df91c + "a".hashCode(), o.hashCode())
        assertEquals("Optional.of(a)", "$o")
    }
}
