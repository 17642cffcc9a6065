/*
 * Bundles one search's query with its results, any error, internal ignored and censored flags, and
 * the terms used.
 */
package com.qualeren.sdk

import androidx.annotation.Keep

@Keep
data class SearchResults(
    val search : Search,
    val results : List<SearchResult>,
    val error : Throwable?,
    @JvmField internal val searchIgnored : Boolean,
    @JvmField internal val searchCensored : Boolean,
    @JvmField internal val searchTerms : Set<String>
) {
    /**
     * Prints the query text, a newline and tab, then each result's toString joined as "[a, b]".
     */
    override fun toString() : String = search.text + "\n\t" + results.joinToString(
        prefix = "[",
        postfix = "]"
    ) { it.toString() }
}
