package declarations;

/** kotlin-reflect's PropertyDescriptor under an invented name. */
public interface PropertyRef extends DeclarationRef {
}
