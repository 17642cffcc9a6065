/*
 * Static helpers that pass each check straight to a library: the parameter null check and equality
 * go to Kotlin's Intrinsics, and the named null check goes to ThreeTen's Jdk8Methods.
 */
package checks;

/** Kotlin's Intrinsics under another name; hands on to kotlin.jvm.internal.Intrinsics. */
public class Checks extends util.Intrinsics {
    public static void requireParam(Object value, String paramName) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(value, paramName);
    }

    public static boolean equal(Object first, Object second) {
        // areEqual treats two nulls as equal and otherwise calls first.equals(second), so a null
        // first argument does not throw.
        return kotlin.jvm.internal.Intrinsics.areEqual(first, second);
    }

    /** ThreeTen's Jdk8Methods.requireNonNull. */
    public static <T> T requireNonNull(T value, String parameterName) {
        // Returns the value itself when it is not null, so it can be used inline; on null it
        // throws NullPointerException with the parameter name in its message.
        return org.threeten.bp.jdk8.Jdk8Methods.requireNonNull(value, parameterName);
    }
}
