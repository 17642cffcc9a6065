package references;

/** Kotlin's FunctionReferenceImpl bound to a receiver, under another name; buttons is that receiver. */
public class BoundFunctionReference extends wj.j_2 {
    public final Object buttons;

    public BoundFunctionReference(int arity, Object receiver, Class owner, String name, String signature, int flags) {
        super(arity, receiver, owner, name, signature, flags);
        this.buttons = receiver;
    }
}
