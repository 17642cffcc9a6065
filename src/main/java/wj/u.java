package wj;

/** Kotlin's Ref.BooleanRef under its obfuscated name; kotlin.jvm.internal.Ref.BooleanRef is final. */
public final class u {
    public boolean b;
}
