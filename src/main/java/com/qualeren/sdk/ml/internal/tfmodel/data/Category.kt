/*
 * Holds one category parsed from JSON: a required name plus an optional lower/upper precision
 * threshold that defaults to null. toString returns only the name, so formatting shows the bare
 * label.
 */
package com.qualeren.sdk.ml.internal.tfmodel.data

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
internal data class Category(
    @Json(name = "name") val name: String,
    @Json(name = "precision_threshold") val precisionThreshold: PrecisionThreshold? = null,
) {

    override fun toString(): String {
        return name
    }

    @JsonClass(generateAdapter = true)
    data class PrecisionThreshold(
        @Json(name = "lower") val lower: Float,
        @Json(name = "upper") val upper: Float,
    )
}
