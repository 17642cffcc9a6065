package types

import app.scopes.MemberScope
import checker.KotlinTypeRefiner

/** kotlin-reflect's KotlinType under an invented package: a type with its constructor, arguments, scope and attributes. */
abstract class KotlinType {
    abstract fun refine(kotlinTypeRefiner: KotlinTypeRefiner): KotlinType

    abstract fun getMemberScope(): MemberScope

    abstract fun getArguments(): List<TypeProjection>

    abstract fun unwrap(): UnwrappedType

    abstract fun isMarkedNullable(): Boolean

    abstract fun getConstructor(): TypeConstructor

    abstract fun getAttributes(): TypeAttributes
}

/** A type that wraps no other type. */
abstract class UnwrappedType : KotlinType() {
    override fun unwrap(): UnwrappedType = this
}
