package en;

import kotlinx.serialization.internal.StringSerializer;

/** kotlinx.serialization's StringSerializer under its obfuscated name; a is its instance. */
public final class g1_2 extends an.LibrarySerializer {
    public static final g1_2 a = new g1_2();

    private g1_2() {
        super(StringSerializer.INSTANCE);
    }
}
