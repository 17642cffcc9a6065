/*
 * Calls refreshState once per second for as long as the given scope stays active.
 */
package app.recompose

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive

internal suspend fun repeatingRefreshContinuation(viewModel: RecomposeViewModel, it: CoroutineScope) {
    while(it.isActive) {
        viewModel.refreshState(null)
        delay(1000L)
    }
}
