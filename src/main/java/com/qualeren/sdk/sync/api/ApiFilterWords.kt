/*
 * Moshi-decoded filter-word list that maps uid and diffOperation onto the ResponseCredentials
 * token and device-id accessors; words may be null and is exposed as a JVM field.
 */
package com.qualeren.sdk.sync.api

import com.qualeren.sdk.internal.framework.api.response.ResponseCredentials
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class ApiFilterWords(
    @Json(name = "uid") @JvmField val uid: String?,
    @Json(name = "words") @JvmField val words: Array<String>?,
    @Json(name = "diffOperation") val diffOperation: String?
) : ResponseCredentials {
    override fun getToken(): String? = uid

    override fun getDeviceId(): String? = diffOperation
}
