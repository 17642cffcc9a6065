package wi;

/** Kotlin's Intrinsics under another name; hands on to kotlin.jvm.internal.Intrinsics. */
public class NullChecks extends util.Intrinsics {
}
