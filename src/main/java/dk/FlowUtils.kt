/*
 * Static entry points for flow helpers: onEach goes through f0_2.M0 to the library's onEach,
 * launchIn and collectWith call the library directly, and mutableStateFlowOf wraps a value in
 * pm.MutableValueFlow.
 */
package dk

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.launchIn

/** kotlinx.coroutines' flow onEach, launchIn, collect and MutableStateFlow(value) under another name; see dk.f0_2. */
object FlowUtils {
    /**
     * Takes the action before the flow, the reverse of the library's flow-then-action order.
     */
    @JvmStatic
    fun onEach(action: Function2<Any?, Continuation<Unit>, Any?>, flow: Flow<*>): Flow<*> = f0_2.M0(action, flow)

    @JvmStatic
    fun launchIn(flow: Flow<*>, scope: CoroutineScope): Job = flow.launchIn(scope)

    @JvmStatic
    fun mutableStateFlowOf(value: Any?): pm.MutableValueFlow = pm.MutableValueFlow(value)

    /**
     * Not static and suspending, so it can only be called from a coroutine.
     */
    suspend fun <T> collectWith(flow: Flow<T>, action: suspend (T) -> Unit) = flow.collect(action)
}
