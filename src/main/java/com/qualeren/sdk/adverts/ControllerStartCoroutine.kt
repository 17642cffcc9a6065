/*
 * Puts an AdController into its Idle state by emitting Idle on its events.
 */
package com.qualeren.sdk.adverts

internal suspend fun AdController.start() {
    events.emit(AdLoadingState.Idle)
}
