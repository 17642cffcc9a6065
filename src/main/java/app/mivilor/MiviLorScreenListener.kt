package app.mivilor

import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/** The social hub button's check for new content: the titles of the feed's items, as the coroutine its controller runs. */
class MiviLorScreenListener(private val screen: MiviLorScreen, completion: Continuation<*>?) : suspend (CoroutineScope) -> Set<@JvmSuppressWildcards String> {
    override suspend fun invoke(scope: CoroutineScope): Set<String> = LoadItemTitlesCoroutine(screen).invoke()
}
