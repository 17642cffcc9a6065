/*
 * A single FlowCollector whose emit picks its work by the kind fixed at construction. first and
 * second are untyped and are cast only inside each branch, so if kind and the supplied objects
 * don't match, the first emit throws a ClassCastException rather than the constructor. Kinds 1, 4
 * and the default forward a derived value to first as another collector. Kind 0 reports to a
 * listener, kind 2 updates a controller, and kind 3 drives a callback over fixtures.
 */
package app.search

import com.qualeren.keyboard.livescore.api.model.Fixture
import com.qualeren.sdk.KeyboardTheme
import com.qualeren.sdk.internal.repository.search.PendingSearch as SearchQuery
import com.qualeren.sdk.internal.repository.search.SearchRepository2

import kotlinx.coroutines.flow.FlowCollector

import androidx.work.impl.constraints.ConstraintsState as SpecState
import androidx.work.impl.constraints.OnConstraintsStateChangedListener as SpecStateListener
import androidx.work.impl.model.WorkSpec as Spec

import app.livescore.util.DisplayMetricsUtils as FixtureFilters
import app.livescore.LiveScorePresenter
import app.prefs.Preferences
import app.keyboard.session.StickerPackStore as SettingValue
import app.keyboard.session.StickerPacksHolder as SettingsStore
import app.theme2.ThemeRepository as KeyboardThemeController

/** Collector whose work is chosen by [kind]; [first] and [second] are the values that kind needs. */
class SearchEmitter(
    private val kind: Int,
    private val first: Any?,
    private val second: Any?,
) : FlowCollector<Any?> {
    @Suppress("UNCHECKED_CAST")
    override suspend fun emit(value: Any?) {
        when (kind) {
            0 -> {
                (first as SpecStateListener).onConstraintsStateChanged(second as Spec, value as SpecState)
            }

            1 -> {
                // A null or non-String value stored under SettingsStore.VALUE_KEY makes the cast
                // below throw.
                val preferences = value as Preferences
                (first as FlowCollector<Any?>).emit(SettingValue(preferences.get(SettingsStore.VALUE_KEY) as String))
            }

            2 -> {
                // Any Number is narrowed to Float, so an Int 2 arrives as the scale 2.0f.
                val scale = (value as Number).toFloat()
                (first as KeyboardThemeController).updateTheme(second as KeyboardTheme, scale)
            }

            3 -> {
                // Only fixtures that pass isLive and have a non-null liveId give ids. For example,
                // three fixtures where one fails the filter and one has a null liveId yield one
                // id.
                val ids = (value as List<Fixture>)
                    .filter { FixtureFilters.isLive(it) }
                    .mapNotNull { it.liveId }
                val callback = first as (Boolean, Int?) -> Unit
                val receiver = second as LiveScorePresenter
                // With no ids the callback runs once with (false, null) and lastPosition resets to
                // -1, and the loop below does nothing.
                if (ids.isEmpty()) {
                    callback(false, null)
                    receiver.lastPosition = -1
                }
                // Uncached ids are reported as (true, id) and cached ones as (false, id).
                // Afterwards lastPosition holds the last uncached id, and the loop never adds ids
                // to the cache.
                for (id in ids) {
                    if (!receiver.liveScorePreferences.cache.containsKey(id)) {
                        receiver.lastPosition = id
                        callback(true, id)
                        continue
                    }
                    callback(false, id)
                }
            }

            4 -> {
                // The results are paired with the query that produced them.
                val query = value as SearchQuery
                val results = (second as SearchRepository2).fetchResults(query.search)
                (first as FlowCollector<Any?>).emit(Pair(query, results))
            }

            else -> {
                (second as suspend (Any?) -> Any?).invoke(value)
                (first as FlowCollector<Any?>).emit(value)
            }
        }
    }
}
