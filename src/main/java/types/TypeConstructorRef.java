package types;

/** kotlin-reflect's TypeConstructor as the type system's marker hands it on; the same as TypeConstructor. */
public interface TypeConstructorRef {
    descriptors.ClassifierDescriptor getDeclarationDescriptor();
}
