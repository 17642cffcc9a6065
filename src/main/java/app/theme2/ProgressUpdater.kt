/*
 * Forwards each progress value into a producer channel, suspending while send must wait.
 */
package app.theme2

import kotlinx.coroutines.channels.ProducerScope

class ProgressUpdater(
    private val collector: ProducerScope<Float>
) {
    suspend fun update(progress: Float) {
        collector.send(progress)
    }
}
