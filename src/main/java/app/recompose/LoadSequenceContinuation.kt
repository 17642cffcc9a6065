/*
 * Reloads recent messages by pruning stored messages on the repository's IO dispatcher and then
 * fetching recent ones. On success it replaces the pipeline's messages; on failure it notifies,
 * reports the error and refreshes state.
 */
package app.recompose

import logging.Logger
import app.livescore.util.DisplayMetricsUtils.prepare as notifyLoadFailure
import kotlinx.coroutines.withContext
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

internal suspend fun loadSequenceContinuation(viewModel: JalbedorTextViewModel) {
    withContext(viewModel.repository.ioDispatcher) { viewModel.repository.pruneMessages() }
    val result = viewModel.repository.fetchRecentMessages()

    if (result.isSuccess) {
        viewModel.topicPipeline.replaceMessages(result.getOrThrow())
    }

    // A Result is either success or failure, so exactly one of the two branches runs.
    if (result.exceptionOrNull() != null) {
        notifyLoadFailure()
        Logger.reportError()

        viewModel.refreshState()
    }
}

/** The chat view's reload variant, launched on the repository's scope. */
class LoadSequenceContinuation(private val viewModel: JalbedorTextViewModel, completion: Continuation<*>?) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = loadSequenceContinuation(viewModel)
}
