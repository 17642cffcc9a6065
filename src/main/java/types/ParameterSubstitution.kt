/*
 * Maps each listed type constructor to the unsubstituted type of its type parameter, and returns
 * null for every other key.
 */
package types

import descriptors.TypeParameterDescriptor

class ParameterSubstitution(
    typeParameters: ArrayList<TypeConstructor>
) : TypeSubstitution() {
    val typeParameters: List<TypeConstructor> = typeParameters

    override fun getReplacement(key: TypeConstructor): TypeProjection? =
        if (key !in typeParameters) null else makeUnsubstitutedType(key.declarationDescriptor as TypeParameterDescriptor)
}
