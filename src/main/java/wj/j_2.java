package wj;

import kotlin.jvm.internal.FunctionReferenceImpl;

/**
 * Kotlin's FunctionReferenceImpl under its obfuscated name. Kotlin's own class implements FunctionBase raw, which javac
 * does not let a subclass join with vj's Function0<Object>, so this is Kotlin's Lambda<Object> and hands equality,
 * hashCode and toString on to a FunctionReferenceImpl of the same reference.
 */
public class j_2 extends kotlin.jvm.internal.Lambda<Object> {
    protected final Object c;
    private final FunctionReferenceImpl reference;

    public j_2(int arity, Object receiver, Class owner, String name, String signature, int flags) {
        super(arity);
        c = receiver;
        reference = new FunctionReferenceImpl(arity, receiver, owner, name, signature, flags);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof j_2 && reference.equals(((j_2) other).reference);
    }

    @Override
    public int hashCode() {
        return reference.hashCode();
    }

    @Override
    public String toString() {
        return reference.toString();
    }
}
