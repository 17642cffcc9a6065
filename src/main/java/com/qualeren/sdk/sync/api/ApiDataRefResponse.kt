/*
 * Holds one ref reply: the previous and key strings plus the updated and created Long values, each
 * of them nullable as parsed.
 */
package com.qualeren.sdk.sync.api

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class ApiDataRefResponse(
    @Json(name = "previous") val previous: String?,
    @Json(name = "key") val key: String?,
    @Json(name = "updated") val updated: Long?,
    @Json(name = "created") val created: Long?
)
