/*
 * Wraps one required ErrorInfo stored under the JSON key error.
 */
package com.jalbedor.tappatext.data.api.models.input

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Error(
    @Json(name = "error") val error: ErrorInfo
)
