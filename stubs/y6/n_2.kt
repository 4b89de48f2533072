package y6

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainCoroutineDispatcher

/** Stand-in for kotlinx-coroutines' main dispatcher holder: [a] is Dispatchers.Main. */
object n_2 {
    @JvmField
    val a: MainCoroutineDispatcher = Dispatchers.Main
}
