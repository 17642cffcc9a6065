package app.emoji

import kotlin.properties.ObservableProperty
import kotlin.reflect.KProperty

/**
 * The emoji list of the search preview: each change is laid out in cells of two stacked emojis, in order, and
 * handed to the adapter.
 */
internal class SuggestCoordinator(
    val kind: Int,
    initialValue: List<String>,
    private val adapter: EmojiAdapter,
) : ObservableProperty<List<String>>(initialValue) {
    override fun afterChange(property: KProperty<*>, oldValue: List<String>, newValue: List<String>) {
        adapter.submitList(newValue.chunked(2) { it[0] to it.getOrNull(1) })
    }
}
