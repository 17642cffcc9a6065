package functions;

/** Kotlin's Lambda under an invented name; the second constructor is the bound-reference form, keeping only its receiver. */
public abstract class FunctionBase extends kotlin.jvm.internal.Lambda<Object> {
    protected final Object receiver;

    public FunctionBase(int arity) {
        this(arity, null, null, null, null, 0);
    }

    public FunctionBase(int arity, Object receiver, Class owner, String name, String signature, int flags) {
        super(arity);
        this.receiver = receiver;
    }
}
