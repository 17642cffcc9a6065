/*
 * Describes one product search result. The score, rank and rootDomain fields are internal, so SDK
 * users cannot read them, but they still count toward data-class equality.
 */
package com.qualeren.sdk

import androidx.annotation.Keep

/**
 * A [Product] is a [SearchResult]
 */
@Keep
public data class Product(
    public val id: String,
    @JvmField internal val score: Double,
    public val name: String?,
    public val shortName: String?,
    public val sector: String?,
    public val price: String?,
    public val link: MochaLink,
    public val offerLabel: String?,
    @JvmField internal val rank: Int,
    @JvmField internal val rootDomain: String?,
    public val site: String?,
    public val thumbnail: String?,
    public val logo: String?,
) : SearchResult {

    /**
     * Prints only id and shortName, which keeps price, links and the internal fields out of logs.
     */
    override fun toString(): String = "Product(id='$id', shortName=$shortName)"
}
