package lambdas;

/** Kotlin's FunctionReference (a bound function reference) under an invented name; hands on to kotlin.jvm.internal.FunctionReference. */
public abstract class MethodReference extends kotlin.jvm.internal.FunctionReference {
    public MethodReference(int arity, Object receiver, Class owner, String name, String signature, int flags) {
        super(arity, receiver, owner, name, signature, flags);
    }
}
