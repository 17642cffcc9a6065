package types

import descriptors.TypeParameterDescriptor

/** kotlin-reflect's TypeProjection under an invented package: a type argument, here a type parameter's own type. */
class TypeProjection(val parameter: TypeParameterDescriptor)
