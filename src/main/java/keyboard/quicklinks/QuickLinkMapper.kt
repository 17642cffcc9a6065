/*
 * Stores the full quick link list on the view model, then emits as plugin items only the links
 * with a non-blank title and thumbnail.
 */
package keyboard.quicklinks

import app.quicklinks.QuickLinksPluginItem
import com.qualeren.sdk.QuickLink

class QuickLinkMapper(
    private val host: QuickLinksViewModel,
) {
    suspend fun handle(items: List<QuickLink>) {
        host.items = items

        val matchedItems = mutableListOf<QuickLinksPluginItem>()
        for (quickLink in items) {
            val title = quickLink.title
            val thumbnail = quickLink.thumbnail

            // For example, three links where one has a blank thumbnail yield two items, in their
            // original order.
            if (!title.isNullOrBlank() && !thumbnail.isNullOrBlank()) {
                matchedItems.add(
                    QuickLinksPluginItem(quickLink.title, quickLink.thumbnail),
                )
            }
        }

        host.itemsFlow.emit(matchedItems)
    }
}
