package tk;

/** kotlin-reflect's PlatformDependentDeclarationFilter under its obfuscated name: t tells whether a member of a class is available. */
public interface b_2 {
    boolean t(zl.i_2 classDescriptor, zl.r_2 member);
}
