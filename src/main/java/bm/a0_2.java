package bm;

import java.util.Collection;

/** kotlin-reflect's IntersectionTypeConstructor under its obfuscated name (a decompiled library piece); b holds the intersected types. */
public abstract class a0_2 implements b1_2 {
    public final Collection<?> b;

    protected a0_2(Collection<?> types) {
        this.b = types;
    }
}
