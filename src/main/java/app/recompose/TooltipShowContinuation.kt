/*
 * Posts a ToChatMessagesFunction built from the prompt's fetched message, then sends a recompose
 * for the same prompt.
 */
package app.recompose

import ai.tooltip.AiPrompt
import chat.ToChatMessagesFunction
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

internal suspend fun tooltipShowContinuation(viewModel: RecomposeViewModel, task: AiPrompt) {
    viewModel.events.post(ToChatMessagesFunction(viewModel.events, viewModel.repository.fetchMessage(task), 1))
    viewModel.sendRecompose(task)
}

/** The tooltip's retry click, launched on the view model's scope. */
class TooltipShowContinuation(private val viewModel: RecomposeViewModel, private val task: AiPrompt, completion: Continuation<*>?) :
    suspend (CoroutineScope) -> Unit {
    /**
     * Wraps the call as a suspend scope function so a scope can launch it; the scope argument is
     * not used.
     */
    override suspend fun invoke(scope: CoroutineScope) = tooltipShowContinuation(viewModel, task)
}
