/*
 * Static forwarders to Kotlin's Intrinsics: three differently named methods run the same parameter
 * null check, one checks the result of an expression, and one throws for a lateinit property that
 * is read before it was set.
 */
package checks;

/** Kotlin's Intrinsics under another name; hands on to kotlin.jvm.internal.Intrinsics. */
public class NullChecks extends util.Intrinsics {
    public static void checkParameterNotNull(Object value, String paramName) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(value, paramName);
    }

    public static void checkParameter(Object value, String paramName) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(value, paramName);
    }

    public static void checkParamNotNull(Object value, String paramName) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(value, paramName);
    }

    public static void checkExpression(Object value, String expression) {
        // Fails when a value returned by Java code is null, and names the expression text in the
        // message.
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(value, expression);
    }

    public static void throwUninitializedProperty(String propertyName) {
        // Never returns normally; callers place it where a lateinit property is read before
        // assignment.
        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException(propertyName);
    }
}
