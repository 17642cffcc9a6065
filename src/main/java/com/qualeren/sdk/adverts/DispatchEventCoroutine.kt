/*
 * Emits an AdLoadFailed built from the given LoadError on the host's events stream.
 */
package com.qualeren.sdk.adverts

import x2.h_2 as LoadError

internal class DispatchEventCoroutine(
    private val host: AdController,
    private val source: LoadError
) {
    /**
     * Returns only once the suspending emit call returns.
     */
    suspend fun run() {
        // emit Failed
        host.events.emit(
            value = AdLoadFailed(source)
        )
    }
}
