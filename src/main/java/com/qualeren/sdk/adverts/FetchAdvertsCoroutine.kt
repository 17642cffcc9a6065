/*
 * Emits AdLoadingState.Loading on the host's events when run is called.
 */
package com.qualeren.sdk.adverts

internal class FetchAdvertsCoroutine(
    private val host: AdController
) {
    suspend fun run() {
        // emit Loading
        host.events.emit(
            value = AdLoadingState.Loading
        )
    }
}
