/*
 * Requests a recompose for the given prompt task through the view model.
 */
package app.recompose

import ai.tooltip.AiPrompt

internal suspend fun tooltipDismissContinuation(viewModel: RecomposeViewModel, task: AiPrompt) {
    viewModel.sendRecompose(task)
}
