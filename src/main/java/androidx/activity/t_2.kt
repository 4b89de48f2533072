/*
 * Packs several zero-argument actions into one function object: the id r picks the action and s is
 * the object it works on. invoke runs d() and returns Unit for ids 0 to 2, while any other id
 * builds an initializer factory and returns the m0_2 that androidx.activity.result.d_2 gives for
 * s. Each branch casts s to the type its id expects, so a mismatched id and object throw
 * ClassCastException.
 */
package androidx.activity

import androidx.fragment.app.d0_2
import androidx.lifecycle.m0_2
import androidx.lifecycle.r0_2
import kotlin.jvm.internal.Lambda

class t_2 : Lambda<Any?>, Function0<Any?> {

    val r: Int
    val s: Any?

    constructor(id: Int, data: Any?) : super(0) {
        r = id
        s = data
    }

    override fun invoke(): Any? {
        when (r) {
            0 -> {
                d()
                return Unit
            }

            1 -> {
                d()
                return Unit
            }

            2 -> {
                d()
                return Unit
            }

            else -> {
                // Obtains the SavedStateHandlesVM of the owner through an initializer factory
                val owner = s as r0_2
                val factoryBuilder = z1.f_2(12)
                @Suppress("UNCHECKED_CAST")
                val initializers = factoryBuilder.r as MutableList<t0.e_2>
                initializers.add(t0.e_2(m0_2::class.java))
                val factory = t0.c_2(*initializers.toTypedArray())
                return androidx.activity.result.d_2(owner, factory)
                    .m(m0_2::class.java, "androidx.lifecycle.internal.SavedStateHandlesVM") as m0_2
            }
        }
    }

    fun d() {
        // Id 2 falls into the else branch, so ids 0 and 2 run the same code.
        when (r) {
            0 -> {
                val dispatcher = s as a0_2
                dispatcher.b()
            }

            1 -> {
                val dispatcher = s as a0_2
                val callbacks = dispatcher.b
                // Starts at index callbacks.s and walks backward, so the match is the last entry
                // before that index whose a is true. If none matches, enabledCallback stays null
                // and only c is cleared.
                val iterator = callbacks.listIterator(callbacks.s)
                var enabledCallback: d0_2? = null
                while (iterator.hasPrevious()) {
                    val previous = iterator.previous() as d0_2
                    if (previous.a) {
                        enabledCallback = previous
                        break
                    }
                }
                // c is cleared whether or not an entry matched; the matched entry is told of the
                // cancel.
                dispatcher.c = null
                enabledCallback?.c()
            }

            else -> {
                val dispatcher = s as a0_2
                dispatcher.b()
            }
        }
    }
}
