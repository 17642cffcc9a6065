/*
 * Maps a JSON object with keys text and index onto two non-null properties.
 */
package com.jalbedor.tappatext.data.api.models.input

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Choice(
    @Json(name = "text") val text: String,
    @Json(name = "index") val index: Int
)
