/*
 * Adds the prompt's fetched message, then sends a recompose unless a TranslatePrompt has no stored
 * locale.
 */
package app.recompose

import ai.tooltip.AiPrompt
import ai.tooltip.TranslatePrompt

internal suspend fun tooltipHideContinuation(viewModel: RecomposeViewModel, task: AiPrompt) {
    viewModel.events.addMessage(viewModel.repository.fetchMessage(task))
    if(task is TranslatePrompt && viewModel.localStorage.getLocale() == null) return
    viewModel.sendRecompose(task)
}
