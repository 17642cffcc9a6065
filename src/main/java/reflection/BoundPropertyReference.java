package reflection;

/** Kotlin's PropertyReference0Impl (a property bound to its receiver), with the four-argument constructor its callers use (flags 0). */
public abstract class BoundPropertyReference extends kotlin.jvm.internal.PropertyReference0Impl {
    public BoundPropertyReference(Object receiver, Class owner, String name, String signature) {
        super(receiver, owner, name, signature, 0);
    }
}
