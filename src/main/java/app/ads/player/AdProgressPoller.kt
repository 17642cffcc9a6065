/*
 * Pushes ad progress to every registered callback every 200 ms, reading media info and progress
 * afresh each round until the scope is cancelled.
 */
package app.ads.player

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive

class AdProgressPoller(private val adPlayer: VideoPlayer) {
    suspend fun run(scope: CoroutineScope) {
        while (scope.isActive) {
            for (callback in adPlayer.callbacks) {
                callback.onAdProgress(adPlayer.adMediaInfo(), adPlayer.getAdProgress())
            }
            delay(200)
        }
    }
}
