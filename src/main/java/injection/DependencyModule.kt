package injection

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.MainScope

/** The app graph's module of shared coroutine scopes, as the SDK's search repository reads it. */
object dependencyModule {
    /** A scope on the main thread whose jobs fail independently. */
    fun mainCoroutineScope(): CoroutineScope = MainScope()
}
