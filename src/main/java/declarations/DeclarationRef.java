package declarations;

import naming.Identifier;

/** kotlin-reflect's DeclarationDescriptor under an invented name: a named declaration. */
public interface DeclarationRef {
    Identifier getName();
}
