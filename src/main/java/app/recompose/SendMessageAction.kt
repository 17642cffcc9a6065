package app.recompose

import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation
import logging.Logger
import app.livescore.util.DisplayMetricsUtils

/**
 * Action: send a user message through the view model's repository.
 *
 * The outcome is only logged; nothing else happens on success or failure.
 */
internal class SendMessageAction(
    private val viewModel: JalbedorTextViewModel,
    private val text: String,
) : suspend (CoroutineScope) -> Unit {
    /** As the chat input's send launches it. */
    constructor(viewModel: JalbedorTextViewModel, text: String, completion: Continuation<*>?) : this(viewModel, text)

    override suspend fun invoke(scope: CoroutineScope) = invoke()

    suspend operator fun invoke() {
        // runCatching also catches CancellationException, which onFailure rethrows so that a
        // cancelled send propagates. Otherwise the result is dropped either way.
        runCatching { viewModel.repository.sendUserMessage(text) }
            .onSuccess {
                DisplayMetricsUtils.prepare()
                Logger.info()
            }
            .onFailure {
                if (it is CancellationException) throw it
                DisplayMetricsUtils.prepare()
                Logger.error()
            }
    }
}
