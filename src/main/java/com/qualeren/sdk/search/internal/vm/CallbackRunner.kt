/*
 * Adapts a no-argument suspend block into a coroutine launch body, ignoring the given scope.
 */
package com.qualeren.sdk.search.internal.vm

import kotlinx.coroutines.CoroutineScope

internal class CallbackRunner(val block: suspend () -> Unit) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(p1: CoroutineScope) = block()
}
