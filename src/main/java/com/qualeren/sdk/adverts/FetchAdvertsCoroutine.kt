package com.qualeren.sdk.adverts

internal class FetchAdvertsCoroutine(
    private val host: AdController
) {
    /**
     * Suspends until the CLOSED state is accepted by the controller's event stream.
     */
    suspend fun run() {
        // emit CLOSED
        host.events.emit(
            value = AdLoadingState.CLOSED
        )
    }
}
