/*
 * Defines analytics events as implementations of the AnalyticEvent marker interface, covering
 * suggestions, brands, products, quick links and personalised search. Events with no payload are
 * singleton objects, and the rest carry their data as properties. @Keep stops code shrinking from
 * removing or renaming them.
 */
package com.qualeren.sdk.analytics

import androidx.annotation.Keep
import com.qualeren.sdk.Brand
import com.qualeren.sdk.Product
import com.qualeren.sdk.QuickLink

@Keep
interface AnalyticEvent {

    /**
     * This is a plain class rather than a data class, so two instances compare by identity, not by
     * the flag.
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
}
