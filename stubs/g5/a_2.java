package g5;

/**
 * Stand-in for two library classes that share this obfuscated name: Kotlin's null-check
 * intrinsics (the static methods, handed on to kotlin-stdlib) and the ads SDK's full-screen
 * content callback (the instance methods, FullScreenCloseCallback's base).
 */
public abstract class a_2 {
    public static void h(Object value, String expression) {
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(value, expression);
    }

    public static void i(Object value, String parameterName) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(value, parameterName);
    }

    public static void g(Object value) {
        kotlin.jvm.internal.Intrinsics.checkNotNull(value);
    }

    public static void A(String propertyName) {
        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException(propertyName);
    }

    /** The ad was shown. */
    public abstract void u();

    /** The ad failed to show. */
    public abstract void v(j3.l_2 adError);

    /** The ad was dismissed. */
    public abstract void w();
}
