package wj;

/** Kotlin's Lambda under its obfuscated name; extends kotlin.jvm.internal.Lambda. */
public abstract class l_2 extends kotlin.jvm.internal.Lambda<Object> {
    public l_2(int arity) {
        super(arity);
    }
}
