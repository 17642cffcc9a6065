/*
 * Suspends for whatever remains of 184 ms after elapsed, then calls updateExposure.
 */
package app.ui2

import app.ads.player.AdView
import kotlinx.coroutines.delay

internal suspend fun AdView.exposureDelayTask(elapsed: Long) {
    delay(184 - elapsed)
    updateExposure()
}
