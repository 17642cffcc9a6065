package checks;

/** Kotlin's Intrinsics under another name; hands on to kotlin.jvm.internal.Intrinsics. */
public class Arguments extends Intrinsics {
}
