package functions;

/** Kotlin's PropertyReference0Impl (bound property reference) under an invented name. */
public abstract class PropertyGetter extends kotlin.jvm.internal.PropertyReference0Impl {
    public PropertyGetter(Object receiver, Class owner, String name, String signature, int flags) {
        super(receiver, owner, name, signature, flags);
    }
}
