package wj;

/** Kotlin's Ref.ObjectRef under its obfuscated name; kotlin.jvm.internal.Ref.ObjectRef is final. */
public final class x_2 {
    public Object b;
}
