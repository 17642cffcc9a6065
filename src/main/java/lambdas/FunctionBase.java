package lambdas;

/** Kotlin's Lambda under another name; see functions.FunctionBase. */
public abstract class FunctionBase extends functions.FunctionBase {
    public FunctionBase(int arity) {
        super(arity);
    }
}
