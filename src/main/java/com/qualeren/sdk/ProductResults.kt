package com.qualeren.sdk

import androidx.annotation.Keep

/**
 * A collection of [Product] results.
 */
@Keep
public data class ProductResults(
    val products: List<Product>
)
