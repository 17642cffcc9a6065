package app.recompose

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.withContext
import kotlin.coroutines.Continuation

/** The chat screen's first load: the session is kept or renewed, then its history (seeded with the welcome on first use) is shown. */
class DefaultStartupTask(private val viewModel: JalbedorTextViewModel, completion: Continuation<*>?) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        @Suppress("UNCHECKED_CAST")
        withContext(viewModel.repository.ioDispatcher, chat.EnsureSessionJob(viewModel.repository, null) as suspend CoroutineScope.() -> Any)
        TopicsSyncAction(viewModel).run()
    }
}

/** Keeps the chat screen's rate-limit state current while the screen's scope lives. */
class BackgroundStartupTask(private val viewModel: JalbedorTextViewModel, completion: Continuation<*>?) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        RateLimitPoller(viewModel, scope).run()
    }
}
