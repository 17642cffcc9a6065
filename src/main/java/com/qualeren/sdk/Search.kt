/*
 * Holds a search's text and channel plus private options (result kinds, vibe type, editor info),
 * set through chainable methods that change this instance and return it. clone copies the options
 * into a fresh instance, and toRawSearchQuery turns the current state into a RawSearchQuery.
 * Because the options live outside the primary constructor, data-class equals, hashCode and copy
 * consider only text and channel.
 */
package com.qualeren.sdk

import android.view.inputmethod.EditorInfo
import androidx.annotation.Keep
import com.qualeren.sdk.internal.repository.search.RawSearchQuery
import com.qualeren.sdk.internal.repository.search.SearchQuery

/**
 * Represents a search in progress.
 *
 * A Search associates a query with search options.
 */
@Keep
public data class Search @JvmOverloads constructor(
    var text: String,
    @Suppress("MemberVisibilityCanBePrivate")
    val channel: SearchChannel = SearchChannel.defaultChannel()
) {
    private var _editorInfo: EditorInfo? = null

    @get:JvmSynthetic
    public val editorInfo: EditorInfo?
        get() = _editorInfo

    private var searchProducts = false

    @JvmSynthetic
    public fun products(on: Boolean = true): Search {
        searchProducts = on
        return this
    }

    private var searchBrands = false

    @JvmSynthetic
    public fun brands(on: Boolean = true): Search {
        searchBrands = on
        return this
    }

    private var searchSuggestions = false

    @JvmSynthetic
    public fun suggestions(on: Boolean = true): Search {
        searchSuggestions = on
        return this
    }

    private var searchVibe: Vibe.Type? = null

    @JvmSynthetic
    public fun vibes(type: Vibe.Type): Search {
        searchVibe = type
        return this
    }

    /**
     * Use for searches which will result in multiple different types of results (quick links,
     * brands, etc).
     */
    @JvmSynthetic
    public fun quickLinkResults(editorInfo: EditorInfo): Search = editorInfo(editorInfo)
        .brands()
        .products()
        .suggestions()

    /**
     * Additional editor information to guide results.
     */
    @JvmSynthetic
    public fun editorInfo(editorInfo: EditorInfo): Search = apply {
        _editorInfo = editorInfo
    }

    @JvmSynthetic
    public fun text(text: String): Search {
        this.text = text
        return this
    }

    internal fun clone(): Search {
        // A new instance is needed because the builder methods mutate in place; only options that
        // are on are reapplied, and the rest keep their defaults.
        val newSearch = Search(text, channel)
        val editorInfo = this.editorInfo
        if (editorInfo != null) {
            newSearch.editorInfo(editorInfo)
        }
        if (this.searchBrands) {
            newSearch.brands()
        }
        if (this.searchProducts) {
            newSearch.products()
        }
        if (this.searchSuggestions) {
            newSearch.suggestions()
        }
        // Assigned directly because vibes() accepts no null, while this field may be null.
        newSearch.searchVibe = searchVibe
        return newSearch
    }

    @JvmSynthetic
    internal fun toRawSearchQuery(allWords: Set<String>, terms: Set<String>): RawSearchQuery {
        // The last two arguments are fixed at null and 0 here; every other argument mirrors the
        // current options.
        return RawSearchQuery(
            text,
            allWords,
            terms,
            channel,
            searchBrands,
            searchProducts,
            searchSuggestions,
            searchVibe,
            null,
            0
        )
    }

    internal fun toRawSearchQuery(query: SearchQuery): RawSearchQuery {
        // These casts are unchecked, so element types are not verified at this point.
        @Suppress("UNCHECKED_CAST")
        return toRawSearchQuery(query.allWords as Set<String>, query.terms as Set<String>)
    }
}
