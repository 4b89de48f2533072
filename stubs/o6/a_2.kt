package o6

/** Stand-in for Kotlin's no-argument function type. */
interface a_2 {
    fun a(): Any?
}
