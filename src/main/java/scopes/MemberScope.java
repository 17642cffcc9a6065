package scopes;

import descriptors.ClassifierDescriptor;
import lookup.KotlinLookupLocation;
import names.Name;

/** kotlin-reflect's MemberScope under an invented name: looks up a classifier declared in the scope, or null. */
public interface MemberScope {
    ClassifierDescriptor getContributedClassifier(Name name, KotlinLookupLocation location);
}
