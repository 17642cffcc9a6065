/*
 * Suspending extension on AdController that reports a click through its events.
 */
package com.qualeren.sdk.adverts

/**
 * Emits CLICKED.
 */
internal suspend fun AdController.start() {
    events.emit(AdLoadingState.CLICKED)
}
