package app.mivilor

import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/** The social hub presenter's feed load as the coroutine it launches in its scope. */
class FetchItemsAction(private val presenter: MiviLorPresenter, completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        LoadMiviLorCoroutine(presenter).invoke()
    }
}
