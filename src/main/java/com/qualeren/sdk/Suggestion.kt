/*
 * A search result that carries only a suggested text string.
 */
package com.qualeren.sdk

import androidx.annotation.Keep

@Keep
data class Suggestion(
    val text : String
) : SearchResult {
    override fun toString(): String = "Suggestion(text='$text')"
}
