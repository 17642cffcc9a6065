package app.vibes

import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/** The GIF button's category check as the coroutine its observers launch in the panel's scope. */
class CheckGifCategories(private val panel: GifsVibesPanel, completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        checkGifCategories(panel)
    }
}
