/*
 * Holds one suggestion parsed by Moshi, with every field nullable and the integer value read from
 * the key v.
 */
package com.qualeren.sdk.internal.framework.api.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
internal class ApiSuggestion(
    @Json(name = "uid") @JvmField val uid: String?,
    @Json(name = "v") @JvmField val value: Int?,
    @Json(name = "categories") @JvmField val categories: Array<String>?,
    @Json(name = "diffOperation") val diffOperation: String?,
) : ResponseCredentials {
    /**
     * The token comes from uid and the device id from diffOperation, as in ApiProduct.
     */
    override fun getToken(): String? = uid
    override fun getDeviceId(): String? = diffOperation
}
