/*
 * Holds keyboard settings read from JSON. A key that is absent takes its default: "s" for the size
 * and false for both flags.
 */
package com.qualeren.keyboard.framework.kbconfig

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
internal data class KeyboardConfig (
    @Json(name = "keyboardSize") val keyboardSize: String? = "s",
    @Json(name = "keyBordersFeatureEnabled") val keyBordersFeatureEnabled: Boolean? = false,
    @Json(name = "startWithKeyBordersEnabled") val startWithKeyBordersEnabled: Boolean? = false
)
