package app.mocha.support

/** kotlin-reflect's StorageManager under an invented package: where lazily computed values are kept. */
interface StorageManager

/** A storage manager whose lazy values compute under one lock. */
open class LockBasedStorageManager : StorageManager {
    @JvmField
    val lock = Any()
}

/** How far a lazy value has got. */
enum class ComputationState {
    NOT_COMPUTED,
    COMPUTING,
    COMPUTED
}

/** A value computed once, on first call, under the storage manager's lock; a call made while computing is an error. */
class LockBasedLazyValue<T>(private val storageManager: LockBasedStorageManager, private val computation: () -> T) : () -> T {
    @Volatile
    var state: ComputationState = ComputationState.NOT_COMPUTED
        private set

    private var value: T? = null

    @Suppress("UNCHECKED_CAST")
    override fun invoke(): T {
        if (state == ComputationState.COMPUTED) return value as T
        synchronized(storageManager.lock) {
            when (state) {
                ComputationState.COMPUTED -> return value as T
                ComputationState.COMPUTING -> throw IllegalStateException("Recursion detected in a lazy value under $storageManager")
                ComputationState.NOT_COMPUTED -> {
                    state = ComputationState.COMPUTING
                    try {
                        val computed = computation()
                        value = computed
                        state = ComputationState.COMPUTED
                        return computed
                    } catch (e: Throwable) {
                        state = ComputationState.NOT_COMPUTED
                        throw e
                    }
                }
            }
        }
    }
}
