package fn;

/** A kotlinx.serialization descriptor kind under its obfuscated name (a decompiled library piece); b is its one instance. */
public final class x_2 {
    public static final cn.h_2 b = new cn.h_2("ENUM");

    private x_2() {
    }
}
