package descriptors;

import scopes.MemberScope;

/** kotlin-reflect's ClassDescriptor under an invented name: a resolved class, with the scope of its nested classes. */
public interface ClassDescriptor extends ClassifierDescriptor {
    MemberScope getUnsubstitutedInnerClassesScope();
}
