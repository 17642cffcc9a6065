/*
 * Holds one brand record decoded from JSON by Moshi, with every field nullable so absent keys
 * become null, and image asset references nested in Creatives. It also fills the
 * ResponseCredentials role by reporting uid as the token and diffOperation as the device id.
 */
package com.qualeren.sdk.internal.framework.api.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Moshi generates this adapter, mapping keys such as search_terms to searchTerms; all fields
 * except diffOperation are exposed to Java as plain fields.
 */
@JsonClass(generateAdapter = true)
internal class ApiBrand(
    @Json(name = "uid") @JvmField val uid: String?,
    @Json(name = "type") @JvmField val type: String?,
    @Json(name = "title") @JvmField val title: String?,
    @Json(name = "shortName") @JvmField val shortName: String?,
    @Json(name = "link") @JvmField val link: String?,
    @Json(name = "offerLabel") @JvmField val offerLabel: String?,
    @Json(name = "description") @JvmField val description: String?,
    @Json(name = "creatives") @JvmField val creatives: Creatives?,
    @Json(name = "rank") @JvmField val rank: Int?,
    @Json(name = "site") @JvmField val site: String?,
    @Json(name = "rootDomain") @JvmField val rootDomain: String?,
    @Json(name = "search_terms") @JvmField val searchTerms: Array<String>?,
    @Json(name = "hashtags") @JvmField val hashtags: Array<String>?,
    @Json(name = "keywords") @JvmField val keywords: Array<String>?,
    @Json(name = "searchUrl") @JvmField val searchUrl: String?,
    @Json(name = "recommendable") @JvmField val recommendable: Boolean?,
    @Json(name = "categories") @JvmField val categories: Array<String>?,
    @Json(name = "diffOperation") val diffOperation: String?,
) : ResponseCredentials {

    /**
     * The JSON key logosqr maps to logoSquare, and favIcon is reached through a getter rather than
     * a field.
     */
    @JsonClass(generateAdapter = true)
    internal class Creatives(
        @Json(name = "favicon") val favIcon: String?,
        @Json(name = "logo") @JvmField val logo: String?,
        @Json(name = "logosqr") @JvmField val logoSquare: String?,
        @Json(name = "icons") @JvmField val icons: Array<String>?,
    )

    /**
     * Returns null when the JSON carried no uid.
     */
    override fun getToken(): String? = uid

    /**
     * Returns whatever diffOperation held, or null when it was absent.
     */
    override fun getDeviceId(): String? = diffOperation
}
