package wj;

import kotlin.jvm.internal.AdaptedFunctionReference;

/**
 * Kotlin's AdaptedFunctionReference under its obfuscated name. Kotlin's own class implements FunctionBase raw, which
 * javac does not let a subclass join with vj's Function0<Object>, so this is Kotlin's Lambda<Object> and hands
 * equality, hashCode and toString on to an AdaptedFunctionReference of the same reference.
 */
public class a_2 extends kotlin.jvm.internal.Lambda<Object> {
    protected final Object b;
    private final AdaptedFunctionReference reference;

    public a_2(int arity, Object receiver, Class owner, String name, String signature, int flags) {
        super(arity);
        b = receiver;
        reference = new AdaptedFunctionReference(arity, receiver, owner, name, signature, flags);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof a_2 && reference.equals(((a_2) other).reference);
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
