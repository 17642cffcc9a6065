package functions;

import java.util.Objects;

/** Kotlin's Lambda under an invented name; the second constructor is the bound-reference form, which equals another reference to the same member of the same receiver, as Kotlin's references do. */
public abstract class FunctionBase extends kotlin.jvm.internal.Lambda<Object> {
    protected final Object receiver;
    private final Class owner;
    private final String name;
    private final String signature;

    public FunctionBase(int arity) {
        this(arity, null, null, null, null, 0);
    }

    public FunctionBase(int arity, Object receiver, Class owner, String name, String signature, int flags) {
        super(arity);
        this.receiver = receiver;
        this.owner = owner;
        this.name = name;
        this.signature = signature;
    }

    @Override
    public boolean equals(Object other) {
        if (name == null || !(other instanceof FunctionBase)) return this == other;
        FunctionBase that = (FunctionBase) other;
        return owner == that.owner && name.equals(that.name) && Objects.equals(signature, that.signature) && Objects.equals(receiver, that.receiver);
    }

    @Override
    public int hashCode() {
        return name == null ? super.hashCode() : Objects.hash(owner, name, signature, receiver);
    }
}
