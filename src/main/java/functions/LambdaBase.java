package functions;

/** Kotlin's Lambda under an invented name. */
public abstract class LambdaBase extends FunctionBase {
    public LambdaBase(int arity) {
        super(arity);
    }
}
