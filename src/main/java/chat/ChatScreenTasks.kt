package chat

import app.recompose.JalbedorTextViewModel
import app.recompose.RecomposeTopicAction
import app.recompose.RefreshMessagesAction
import app.recompose.RefreshSequenceAction
import app.recompose.awaitIdleContinuation
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/** The chat screen's recompose button: the last exchange is asked for again. */
class RecomposeCoroutine(private val viewModel: JalbedorTextViewModel, completion: Continuation<*>?) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        RecomposeTopicAction(viewModel).invoke()
    }
}

/** The chat list's adapter changed: the list scrolls to its newest item. */
class ChatListUpdateCoroutine(private val viewModel: JalbedorTextViewModel, completion: Continuation<*>?) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        awaitIdleContinuation(viewModel)
    }
}

/** The chat list was dragged open to its expanded height. */
class ListExpandedCoroutine(private val viewModel: JalbedorTextViewModel, completion: Continuation<*>?) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        RefreshMessagesAction(viewModel).invoke()
    }
}

/** The chat list went back to the keyboard's height. */
class ListCollapsedCoroutine(private val viewModel: JalbedorTextViewModel, completion: Continuation<*>?) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        RefreshSequenceAction(viewModel).invoke()
    }
}
