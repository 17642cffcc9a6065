package dk;

/** Kotlin's KProperty under its obfuscated name, as kept in a class's array of delegated properties; a subtype of kotlin.jvm.internal.MutablePropertyReference1Impl. */
public class u extends kotlin.jvm.internal.MutablePropertyReference1Impl {
    public u(Class owner, String name, String signature, int flags) {
        super(owner, name, signature, flags);
    }
}
