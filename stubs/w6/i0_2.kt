package w6

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

/** Stand-in for kotlinx-coroutines' Dispatchers: [q] is the IO dispatcher. */
object i0_2 {
    @JvmField
    val q: CoroutineDispatcher = Dispatchers.IO
}
