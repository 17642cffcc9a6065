package model;

import declarations.DeclarationRef;

/** kotlin-reflect's ClassDescriptor under an invented name, as the Java class resolver hands it out: a class and where it is declared. */
public interface ClassDescriptorRef extends DeclarationRef, descriptors.ClassifierDescriptor {
    DeclarationRef getContainingDeclaration();
}
