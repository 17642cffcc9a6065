/*
 * Emits an AdLoaded built from the given NimbusResponse on the host's events stream.
 */
package com.qualeren.sdk.adverts

import app.nimbus.NimbusResponse

internal class DispatchAdvertCoroutine(
    private val host: AdController,
    private val source: NimbusResponse
) {
    /**
     * Returns only once the suspending emit call returns.
     */
    suspend fun run() {
        // emit Loaded
        host.events.emit(
            value = AdLoaded(source)
        )
    }
}
