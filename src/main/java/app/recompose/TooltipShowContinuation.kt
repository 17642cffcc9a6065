package app.recompose

import ai.tooltip.AiPrompt
import chat.ToChatMessagesFunction

internal suspend fun tooltipShowContinuation(viewModel: RecomposeViewModel, task: AiPrompt) {
    // Retry state is refreshed before recompose so the redraw sees it.
    viewModel.events.post(ToChatMessagesFunction(viewModel.events, viewModel.repository.fetchMessage(task), 1))
    viewModel.sendRecompose(task)
}
