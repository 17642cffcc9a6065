package bm;

/** kotlin-reflect's KotlinType under its obfuscated name (a decompiled library piece); J0 is getConstructor. */
public interface b0_2 {
    Constructor J0();

    /** kotlin-reflect's TypeConstructor: l is getDeclarationDescriptor. */
    interface Constructor {
        Object l();
    }
}
