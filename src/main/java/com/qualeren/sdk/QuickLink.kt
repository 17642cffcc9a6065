/*
 * Describes one quick-link search result: a link plus an optional app package name and fallback
 * URL.
 */
package com.qualeren.sdk

import androidx.annotation.Keep

/**
 * A quick link search result.
 */
@Keep
public data class QuickLink(
    @JvmField internal val uid: String,
    public val title: String?,
    public val link: MochaLink,
    public val thumbnail: String?,
    public val packageName: String?,
    public val fallbackUrl: String?,
) : SearchResult {

    /**
     * Prints only uid and title, leaving the link and URLs out of logs.
     */
    override fun toString(): String = "Product(uid='$uid', title=$title)"
}
