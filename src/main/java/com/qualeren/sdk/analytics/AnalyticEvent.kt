package com.qualeren.sdk.analytics

import androidx.annotation.Keep
import com.qualeren.sdk.Brand
import com.qualeren.sdk.Product
import com.qualeren.sdk.QuickLink

/**
 * Events are kept from shrinking so their class and property names survive minification.
 */
@Keep
interface AnalyticEvent {

    /**
     * A plain class, so instances compare by identity and print without their field.
     */
    @Keep
    class SuggestionBoxShownEvent(
        val isPersonalisedSearchEnabled: Boolean
    ) : AnalyticEvent

    @Keep
    data class SuggestionClickEvent(
        val suggestion: String,
        val index: Int
    ) : AnalyticEvent

    @Keep
    data class BrandClickEvent(
        val brand: Brand,
        val index: Int
    ) : AnalyticEvent

    @Keep
    data class ProductClickEvent(
        val product: Product,
        val index: Int
    ) : AnalyticEvent

    /**
     * Singleton events carry no data, so every occurrence is the same instance.
     */
    @Keep
    object QuickLinksShownEvent : AnalyticEvent

    @Keep
    data class QuickLinkClickEvent(
        val quickLink: QuickLink,
        val index: Int
    ) : AnalyticEvent

    @Keep
    object PersonalisedSearchShowInfoPressedEvent : AnalyticEvent

    @Keep
    object PersonalisedSearchCloseInfoPressedEvent : AnalyticEvent

    @Keep
    data class PersonalisedSearchChangedEvent(
        val enabled: Boolean
    ) : AnalyticEvent

    @Keep
    data class ProductShareEvent(
        val product: Product
    ) : AnalyticEvent

    @Keep
    interface RecentSearchEvent : MochaAnalyticEvent {
        /**
         * Kept singleton with no data, unlike entry events that carry an index.
         */
        @Keep
        object AllShown : RecentSearchEvent

        /** Emitted when a user taps to clear all recent searches from search history. */
        @Keep
        object AllClearedClick : RecentSearchEvent

        /** Emitted when a user selects a single entry from search history.
         *
         * @property index The previous search index in the search history list.
         * @property entry The previous search entry.
         */
        @Keep
        data class EntryClick(
            val index: Int,
            val entry: String
        ) : RecentSearchEvent {
            // Uses the short event name rather than the full class name
            override fun toString(): String = "EntryClick(index=$index, entry=$entry)"
        }

        /** Emitted when a user selects a single entry to delete from search history.
         *
         * @property index The previous search index in the search history list.
         */
        @Keep
        data class EntryDelete(
            val index: Int
        ) : RecentSearchEvent {
            // Uses the short event name rather than the full class name
            override fun toString(): String = "EntryDelete(index=$index)"
        }
    }
}
