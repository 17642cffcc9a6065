/*
 * Holds the one required string read from the JSON key message.
 */
package com.jalbedor.tappatext.data.api.models.input

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ErrorInfo(
    @Json(name = "message") val message: String
)
