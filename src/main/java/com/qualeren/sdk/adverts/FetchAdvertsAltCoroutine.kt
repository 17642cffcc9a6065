package com.qualeren.sdk.adverts

class FetchAdvertsAltCoroutine(
    private val host: AdController
) {
    /**
     * Suspends until IMPRESSION is accepted by the controller's event stream.
     */
    suspend fun run() {
        // emit IMPRESSION
        host.events.emit(
            value = AdLoadingState.IMPRESSION
        )
    }
}
