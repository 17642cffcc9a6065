package types

import descriptors.ClassifierDescriptor

/** kotlin-reflect's TypeConstructor under an invented package: what a type is built from, and the classifier it declares. */
interface TypeConstructor {
    val declarationDescriptor: ClassifierDescriptor?
}
