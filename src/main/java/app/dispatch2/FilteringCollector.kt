/*
 * Wraps a downstream collector and applies one rule to each emitted value, chosen at construction
 * by the integer branch. Depending on the rule, the value is forwarded, dropped, or replaced by a
 * field taken from it. Branch numbers without a case forward every non-null value.
 */
package app.dispatch2

import com.qualeren.sdk.SearchChannel
import com.qualeren.sdk.SearchResults
import errors.UnsupportedPanelException
import events.Event
import events.TriggerEvent
import kotlinx.coroutines.flow.FlowCollector

/** Forwards values to [downstream] after the filter or mapping selected by [branch]. */
class FilteringCollector(
    private val downstream: FlowCollector<Any?>,
    private val branch: Int,
) : FlowCollector<Any?> {
    override suspend fun emit(v: Any?) {
        when (branch) {
            0 -> {
                // Branch 0 unwraps a state. Two subtypes rethrow their stored exception, Editor
                // forwards its value, and any other subtype throws, so only Editor's value reaches
                // downstream.
                val ext = v as ViewsHandlerImpl
                val inner: Any = when (ext) {
                    is ListItemViewHolder -> throw ext.exception
                    is StickerPacksViewModel -> throw ext.exception
                    is Editor -> ext.value
                    is SearchTableSpec -> error("This is a bug in DataStore. Please file a bug at: https://issuetracker.google.com/issues/new?component=907884&template=1466542")
                    else -> throw UnsupportedPanelException(12, 0)
                }
                downstream.emit(inner)
            }
            1 -> if (v == presenter.coroutines.AdStatus.FAILED) downstream.emit(v)
            2 -> if (v is TriggerEvent) downstream.emit(v)
            // The cast throws ClassCastException for a non-Boolean value, and false is dropped.
            3 -> if (v as Boolean) downstream.emit(v)
            4 -> downstream.emit((v as com.qualeren.sdk.search.internal.state.SearchWidgetState).searchListQuickLinks)
            5 -> downstream.emit((v as com.qualeren.sdk.search.internal.state.SearchWidgetState).adsState)
            6 -> if ((v as Event) == TriggerEvent) downstream.emit(v)
            7 -> {
                val sr = v as SearchResults
                // A result is forwarded only when it has no error and came from the default
                // channel, so an errored default-channel result is dropped.
                val keep = sr.error == null &&
                    sr.search.channel == SearchChannel.defaultChannel
                if (keep)
                    downstream.emit(v)
            }
            else -> if (v != null) downstream.emit(v)
        }
    }
}
