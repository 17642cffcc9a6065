package an;

/** kotlinx.serialization's SealedClassSerializer under its obfuscated name: the sealed base class's name. */
public abstract class f_2 implements b_2 {
    public final String baseClassName;

    protected f_2(String baseClassName) {
        this.baseClassName = baseClassName;
    }
}
