/*
 * Holds one product parsed by Moshi from JSON. Each property is bound to the key named in its
 * @Json annotation, and every value is nullable. The credential overrides pass two of these fields
 * on to callers.
 */
package com.qualeren.sdk.internal.framework.api.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
internal class ApiProduct(
    @Json(name = "uid") @JvmField val uid: String?,
    @Json(name = "name") @JvmField val name: String?,
    @Json(name = "shortName") val shortName: String?,
    @Json(name = "sector") val sector: String?,
    @Json(name = "price") @JvmField val price: String?,
    @Json(name = "link") val link: String?,
    @Json(name = "offer_label") val offerLabel: String?,
    @Json(name = "rank") val rank: Int?,
    @Json(name = "rootDomain") @JvmField val rootDomain: String?,
    @Json(name = "site") val site: String?,
    @Json(name = "keywords") val keywords: Array<String>?,
    @Json(name = "creatives") @JvmField val creatives: Creatives?,
    @Json(name = "categories") @JvmField val categories: Array<String>?,
    @Json(name = "diffOperation") val diffOperation: String?,
) : ResponseCredentials {
    /**
     * Credential callers get uid as the token and diffOperation as the device id. Either is null
     * when its key is missing or null.
     */
    override fun getToken(): String? = uid
    override fun getDeviceId(): String? = diffOperation

    /**
     * Image links, where the JSON key product fills thumbnail and logosqr fills logo.
     */
    @JsonClass(generateAdapter = true)
    class Creatives(
        @Json(name = "product") val thumbnail: String?,
        @Json(name = "logosqr") @JvmField val logo: String?,
    )
}
