package app.recompose

import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/** The chat screen's first load: old messages are pruned and the recent ones shown. */
class DefaultStartupTask(private val viewModel: JalbedorTextViewModel, completion: Continuation<*>?) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        loadSequenceContinuation(viewModel)
    }
}

/** Keeps the chat screen's rate-limit state current while the screen's scope lives. */
class BackgroundStartupTask(private val viewModel: JalbedorTextViewModel, completion: Continuation<*>?) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        RateLimitPoller(viewModel, scope).run()
    }
}
