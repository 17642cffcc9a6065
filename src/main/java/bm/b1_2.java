package bm;

/** kotlin-reflect's TypeConstructor under its obfuscated name (a decompiled library piece); l is getDeclarationDescriptor. */
public interface b1_2 extends b0_2.Constructor {
    @Override
    mk.i_2 l();
}
