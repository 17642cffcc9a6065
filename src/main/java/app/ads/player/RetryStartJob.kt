/*
 * Uses up one retry, waits 64 ms, starts the ad again, then logs the ad view's position.
 */
package app.ads.player

import app.di3.Reporters
import kotlinx.coroutines.delay

class RetryStartJob(private val adPlayer: ViewModelFactory) {
    suspend fun run() {
        adPlayer.retryCount--
        delay(64)
        adPlayer.startAd()
        Reporters.log(3, "Retrying start() for Nimbus Ad: " + adPlayer.adView.position())
    }
}
