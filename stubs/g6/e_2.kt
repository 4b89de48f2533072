package g6

/** Stand-in for Kotlin's Unit holder under the obfuscated name the callers use. */
object e_2 {
    @JvmField
    val a: Unit = Unit
}
