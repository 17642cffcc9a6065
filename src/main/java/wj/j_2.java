package wj;

/** Kotlin's FunctionReferenceImpl under its obfuscated name; extends kotlin.jvm.internal.FunctionReferenceImpl. */
public class j_2 extends kotlin.jvm.internal.FunctionReferenceImpl {
    protected final Object c;

    public j_2(int arity, Object receiver, Class owner, String name, String signature, int flags) {
        super(arity, receiver, owner, name, signature, flags);
        c = receiver;
    }
}
