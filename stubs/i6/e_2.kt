package i6

/** Stand-in for Kotlin's Continuation under the obfuscated name the callers use. */
interface e_2 : kotlin.coroutines.Continuation<Any?>
