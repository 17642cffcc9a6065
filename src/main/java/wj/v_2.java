package wj;

/** Kotlin's Ref.IntRef under its obfuscated name; kotlin.jvm.internal.Ref.IntRef is final. */
public final class v_2 {
    public int b;
}
