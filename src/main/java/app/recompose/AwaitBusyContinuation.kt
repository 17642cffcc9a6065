package app.recompose

import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * Emits a scroll event; suspends if the events flow cannot take it yet.
 */
internal suspend fun awaitBusyContinuation(repository: JalbedorTextViewModel) {
    repository.events.emit(ChatEventObjects.ScrollEvent)
}

/** The chat view's other close variants, launched on the repository's scope. */
class AwaitBusyContinuation(private val viewModel: JalbedorTextViewModel, completion: Continuation<*>?) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = awaitBusyContinuation(viewModel)
}
