package functions;

/** Kotlin's PropertyReference1Impl, with the three-argument constructor its callers use (flags 0). */
public abstract class PropertyReference1Impl extends kotlin.jvm.internal.PropertyReference1Impl {
    public PropertyReference1Impl(Class owner, String name, String signature) {
        super(owner, name, signature, 0);
    }
}
