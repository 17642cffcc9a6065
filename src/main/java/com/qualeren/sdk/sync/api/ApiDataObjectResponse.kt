/*
 * Moshi-decoded response with nullable key, created and url fields; url is a plain JVM field.
 */
package com.qualeren.sdk.sync.api

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class ApiDataObjectResponse(
    @Json(name = "key") val key: String?,
    @Json(name = "created") val created: Long?,
    @Json(name = "url") @JvmField val url: String?
)
