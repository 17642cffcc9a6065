/*
 * Emits AdLoadingState.Dismissed on the host's events when run is called.
 */
package com.qualeren.sdk.adverts

class FetchAdvertsAltCoroutine(
    private val host: AdController
) {
    suspend fun run() {
        // emit Dismissed
        host.events.emit(
            value = AdLoadingState.Dismissed
        )
    }
}
