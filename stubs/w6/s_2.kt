package w6

import i6.e_2
import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.async
import kotlinx.coroutines.launch

/** Stand-in for kotlinx-coroutines' builders, handed on to GlobalScope's async and launch. */
object s_2 {
    /** Runs [block] asynchronously on [context] and returns its deferred Boolean result. */
    @JvmStatic
    fun c(context: CoroutineContext, block: o6.p_2): w_2 = w_2(GlobalScope.async(context) {
        suspendCoroutineUninterceptedOrReturn<Any?> { cont -> block.c(this, Bound(cont)) } as Boolean
    })

    /** Launches the suspend [block] on [context]. */
    @JvmStatic
    fun A(context: CoroutineContext, block: suspend CoroutineScope.() -> Unit): Job =
        GlobalScope.launch(context, block = block)

    private class Bound(cont: Continuation<Any?>) : e_2, Continuation<Any?> by cont
}
