package checks;

/** Kotlin's Intrinsics under its obfuscated name; hands on to kotlin.jvm.internal.Intrinsics. */
public class Intrinsics extends util.Intrinsics {
    public static void checkNotNull(Object object, String message) {
        kotlin.jvm.internal.Intrinsics.checkNotNull(object, message);
    }
}
