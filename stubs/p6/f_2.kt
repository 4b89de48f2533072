package p6

/** Stand-in for Kotlin's lambda base class; hands on to kotlin-stdlib's Lambda. */
abstract class f_2(arity: Int) : kotlin.jvm.internal.Lambda<Any?>(arity)
