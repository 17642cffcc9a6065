package types

import descriptors.TypeParameterDescriptor

/** kotlin-reflect's type-constructor substitution under an invented package: the replacement for each type constructor. */
abstract class TypeSubstitution {
    abstract fun getReplacement(key: TypeConstructor): TypeProjection?
}

/** A type parameter standing for itself, unsubstituted. */
fun makeUnsubstitutedType(descriptor: TypeParameterDescriptor): TypeProjection = TypeProjection(descriptor)
