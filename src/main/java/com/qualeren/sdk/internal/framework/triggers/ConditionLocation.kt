/*
 * Condition holding an optional Location with nullable "lat", "long", "radius" and "name" values.
 */
package com.qualeren.sdk.internal.framework.triggers

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ConditionLocation(
    @Json(name = "location")
    @JvmField val location: Location?,
) : Condition {

    @JsonClass(generateAdapter = true)
    data class Location(
        @Json(name = "lat")
        @JvmField val lat: Double?,
        @Json(name = "long")
        val long: Double?,
        @Json(name = "radius")
        @JvmField val radius: Int?,
    ) {
        /**
         * Because it is declared in the body, name is left out of the data-class equals, hashCode,
         * toString and copy.
         */
        @Json(name = "name")
        var name: String? = null
    }
}
