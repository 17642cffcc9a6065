package com.qualeren.sdk

import androidx.annotation.Keep

/**
 * A [Brand] is a [SearchResult]
 */
@Keep
public data class Brand(
    public val id: String,
    @JvmField internal val type: String,
    @JvmField internal val score: Double,
    public val title: String?,
    public val shortName: String?,
    public val link: MochaLink,
    public val offerLabel: String?,
    public val thumbnails: List<String>?,
    @JvmField internal val rank: Int,
    public val site: String?,
    @JvmField public val searchUrl: String?,
    @JvmField public val keywords: Collection<String>?,
) : SearchResult {

    /**
     * Only id and shortName are printed, as for [Product].
     */
    override fun toString(): String = "Brand(id='$id', shortName=$shortName)"
}
