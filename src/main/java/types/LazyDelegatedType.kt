/*
 * Defers computing a KotlinType to first use through a lock-based lazy value, then forwards scope,
 * arguments, nullability, constructor and attributes to it.
 */
package types

import checker.KotlinTypeRefiner
import app.scopes.MemberScope
import app.mocha.support.ComputationState
import app.mocha.support.LockBasedLazyValue
import app.mocha.support.LockBasedStorageManager
import app.mocha.support.StorageManager

class LazyDelegatedType(
    val storageManager: StorageManager,
    val computation: () -> KotlinType
) : KotlinType() {

    /**
     * Refinement stays lazy: the new wrapper reads and refines delegate only on its own first use.
     */
    override fun refine(kotlinTypeRefiner: KotlinTypeRefiner): KotlinType =
        LazyDelegatedType(storageManager) { kotlinTypeRefiner.refineType(delegate) }

    override fun getMemberScope(): MemberScope = delegate.getMemberScope()

    override fun getArguments(): List<TypeProjection> = delegate.getArguments()

    /**
     * Nested wrappers are peeled off; the final type must be an UnwrappedType or the cast throws.
     */
    override fun unwrap(): UnwrappedType {
        var unwrap = delegate
        while (unwrap is LazyDelegatedType) {
            unwrap = unwrap.delegate
        }
        return unwrap as UnwrappedType
    }

    override fun isMarkedNullable(): Boolean = delegate.isMarkedNullable()

    override fun getConstructor(): TypeConstructor = delegate.getConstructor()

    override fun getAttributes(): TypeAttributes = delegate.getAttributes()

    /**
     * The cast requires storageManager to be a LockBasedStorageManager; any other StorageManager
     * fails at construction.
     */
    val lazyValue: LockBasedLazyValue<out KotlinType> =
        LockBasedLazyValue(storageManager as LockBasedStorageManager, computation)

    val delegate: KotlinType get() = lazyValue()

    fun renderDelegate(): String {
        with(lazyValue) {
            // Before or during computation a placeholder is printed instead of forcing the value.
            return if (state === ComputationState.NOT_COMPUTED || state === ComputationState.COMPUTING) "<Not computed yet>" else delegate.toString()
        }
    }

    override fun toString(): String {
        return renderDelegate()
    }
}
