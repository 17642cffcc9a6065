package wj;

/** Kotlin's AdaptedFunctionReference under its obfuscated name; extends kotlin.jvm.internal.AdaptedFunctionReference. */
public class a_2 extends kotlin.jvm.internal.AdaptedFunctionReference {
    protected final Object b;

    public a_2(int arity, Object receiver, Class owner, String name, String signature, int flags) {
        super(arity, receiver, owner, name, signature, flags);
        b = receiver;
    }
}
