package en;

import kotlinx.serialization.internal.IntSerializer;

/** kotlinx.serialization's IntSerializer under its obfuscated name; a is its instance. */
public final class f0_2 extends an.LibrarySerializer {
    public static final f0_2 a = new f0_2();

    private f0_2() {
        super(IntSerializer.INSTANCE);
    }
}
