/*
 * Recomputes the view model's limit reason about once per second until the given scope is
 * cancelled.
 */
package app.recompose

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive

class RateLimitPoller(
    private val viewModel: JalbedorTextViewModel,
    private val scope: CoroutineScope,
) {

    suspend fun run() {
        while (scope.isActive) {
            // Null leaves lastQueryFailed unchanged, so only the reason is updated.
            viewModel.setLimitState(null)
            delay(1_000L)
        }
    }
}
