package wj;

/** Kotlin's Lambda under another name; extends kotlin.jvm.internal.Lambda. */
public abstract class FunctionBase extends l_2 {
    public FunctionBase(int arity) {
        super(arity);
    }
}
