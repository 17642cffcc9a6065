// The vibes presenter's suspend work as the coroutine objects it launches or wraps in Singles.
package vibes

import app.items.BindableItem
import app.items.PackLabel
import com.qualeren.sdk.MochaSdk
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/** Whether the presenter's vibe type has recent vibes. */
class HasRecentCoroutine(private val presenter: VibesPresenter, completion: Continuation<*>?) : suspend (CoroutineScope) -> Boolean {
    override suspend fun invoke(scope: CoroutineScope): Boolean = HasRecentCoroutine(presenter)
}

/** The section bar: the recent section when there are recents, then one label per pack. */
class BuildPackItemsCoroutine(private val presenter: VibesPresenter, completion: Continuation<*>?) : suspend (CoroutineScope) -> List<Any?> {
    override suspend fun invoke(scope: CoroutineScope): List<Any?> = BuildPackItemsCoroutine(presenter)
}

/** Loads the panel's vibes and posts them to the screen. */
class LoadVibesCoroutine(private val presenter: VibesPresenter, completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        presenter.LoadVibesCoroutine()
    }
}

/** The vibes of the presenter's type that match the search text. */
class SearchVibesCoroutine(private val presenter: VibesPresenter, private val text: CharSequence, completion: Continuation<*>?) : suspend (CoroutineScope) -> List<Any?> {
    override suspend fun invoke(scope: CoroutineScope): List<Any?> = VibeFetchCoroutine(presenter.getVibeType(), text.toString())
}

/** Records a sent vibe as recent. */
class VibeSentCoroutine(private val item: VibeItem, completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        RecordRecentCoroutine(item)
    }
}

/** Loads the selected section's vibes, a pack's or the recent ones, and posts them to the screen. */
class SectionVibesCoroutine(private val section: BindableItem, private val presenter: VibesPresenter, completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val type = presenter.getVibeType()
        val vibes = when (section) {
            is PackLabel -> if (type.isGif) MochaSdk.Gifs().getGifsForCategory(section.pack) else MochaSdk.Vibes().fetchVibesByQuery(type, section.pack.id)
            else -> if (type.isGif) MochaSdk.Gifs().getRecentGifs() else MochaSdk.Vibes().getRecentVibes(type)
        }
        presenter.screen?.screenHandler?.postResults(presenter.buildItems(0, vibes))
    }
}
