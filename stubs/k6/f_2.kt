package k6

import i6.e_2
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext

/**
 * Stand-in for Kotlin's suspend lambda base: [e] binds a copy to a completion, [g] runs the body.
 * A result is handed on to the completion it was made with.
 */
abstract class f_2(@JvmField val completion: e_2?) : e_2 {
    abstract fun e(continuation: e_2?): e_2

    abstract fun g(result: Any?): Any?

    override val context: CoroutineContext
        get() = completion?.context ?: EmptyCoroutineContext

    override fun resumeWith(result: Result<Any?>) {
        completion?.resumeWith(runCatching { g(result.getOrThrow()) })
    }
}
