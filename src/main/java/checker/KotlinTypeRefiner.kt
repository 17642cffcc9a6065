package checker

import types.KotlinType

/** kotlin-reflect's KotlinTypeRefiner under an invented package: gives the refined form of a type. */
interface KotlinTypeRefiner {
    fun refineType(type: KotlinType): KotlinType
}
