/*
 * Waits the item's delayMillis, then marks it COMPLETED; cancelling the coroutine during the delay
 * skips the update.
 */
package app.ads.player

import app.ads.player.AdEvent as Editor
import kotlinx.coroutines.delay

class TimedCompletionJob(private val viewModel: MiviLorItem) {
    suspend fun run() {
        delay(viewModel.delayMillis)
        viewModel.updateStatus(Editor.COMPLETED)
    }
}
