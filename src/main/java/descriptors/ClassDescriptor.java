package descriptors;

import scopes.MemberScope;

/** kotlin-reflect's ClassDescriptor under an invented name: a resolved class, with the scope of its static members. */
public interface ClassDescriptor extends ClassifierDescriptor {
    MemberScope getStaticScope();
}
