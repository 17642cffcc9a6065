package wi;

/** Kotlin's Intrinsics under its obfuscated name; hands on to kotlin.jvm.internal.Intrinsics. */
public class Intrinsics extends q_2 {
}
