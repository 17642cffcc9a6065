/*
 * Feeds the fetched message into the retry state, then always requests a recompose.
 */
package app.recompose

import ai.tooltip.AiPrompt

internal suspend fun tooltipShowContinuation(viewModel: RecomposeViewModel, task: AiPrompt) {
    viewModel.promptState.refreshRetryState(viewModel.repository.fetchMessage(task))
    viewModel.sendRecompose(task)
}
