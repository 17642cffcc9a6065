package lambda;

/** Kotlin's Lambda under another name; see functions.FunctionBase. */
public abstract class BaseLambda extends functions.FunctionBase {
    public BaseLambda(int arity) {
        super(arity);
    }
}
