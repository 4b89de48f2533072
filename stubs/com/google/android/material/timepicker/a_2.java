package com.google.android.material.timepicker;

/**
 * Stand-in for Kotlin's helpers under this obfuscated name, handed on to kotlin-stdlib: F gives a
 * stack trace's text, I throws a failed result's exception, p is null-safe equality.
 */
public final class a_2 {
    public static String F(Throwable error) {
        return kotlin.ExceptionsKt.stackTraceToString(error);
    }

    public static void I(Object result) {
        kotlin.ResultKt.throwOnFailure(result);
    }

    public static boolean p(Object first, Object second) {
        return kotlin.jvm.internal.Intrinsics.areEqual(first, second);
    }
}
