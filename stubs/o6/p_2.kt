package o6

/** Stand-in for Kotlin's two-argument function type (a suspend block: scope, continuation). */
interface p_2 {
    fun c(scope: Any?, continuation: Any?): Any?
}
