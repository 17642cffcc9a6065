package mk;

/** kotlin-reflect's DeclarationDescriptor under its obfuscated name (a decompiled library piece); l_4 is getContainingDeclaration. */
public interface l_2 {
    /** getContainingDeclaration */
    l_2 l_4();
}
