/*
 * Waits flushDelay milliseconds, then flushes the provider's store once; cancellation during the
 * wait skips the flush.
 */
package app.ads.player

import kotlinx.coroutines.delay

class DelayedFlushJob(private val rateDialogManager: ThemeProvider) {
    suspend fun run() {
        delay(rateDialogManager.flushDelay)
        rateDialogManager.store.flush()
    }
}
