package com.qualeren.sdk

import androidx.annotation.Keep

/**
 * A container for common search result kinds.
 */
@Keep
public sealed interface SearchResult {
    /**
     * Redeclared so every result type must supply value equality, as the data class
     * implementations do.
     */
    override fun equals(other: Any?): Boolean

    override fun hashCode(): Int
}
