/*
 * Declares the brand record carried in the diff response, with every JSON field optional and the
 * image data nested in Creatives. The @Json annotations map JSON keys to properties, so
 * search_terms fills searchTerms and logosqr fills logoSquare, and the generated adapters read
 * exactly these keys.
 */
package com.qualeren.sdk.internal.framework.api.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
internal class ApiBrand(
    @Json(name = "uid") val uid: String?,
    @Json(name = "type") val type: String?,
    @Json(name = "title") val title: String?,
    @Json(name = "shortName") val shortName: String?,
    @Json(name = "link") val link: String?,
    @Json(name = "offerLabel") val offerLabel: String?,
    @Json(name = "description") val description: String?,
    @Json(name = "creatives") val creatives: Creatives?,
    @Json(name = "rank") val rank: Int?,
    @Json(name = "site") val site: String?,
    @Json(name = "rootDomain") val rootDomain: String?,
    @Json(name = "search_terms") val searchTerms: Array<String>?,
    @Json(name = "hashtags") val hashtags: Array<String>?,
    @Json(name = "keywords") val keywords: Array<String>?,
    @Json(name = "searchUrl") val searchUrl: String?,
    @Json(name = "recommendable") val recommendable: Boolean?,
    @Json(name = "categories") val categories: Array<String>?,
    @Json(name = "diffOperation") val diffOperation: String?,
) : ResponseCredentials {

    @JsonClass(generateAdapter = true)
    internal class Creatives(
        @Json(name = "favicon") val favIcon: String?,
        @Json(name = "logo") val logo: String?,
        @Json(name = "logosqr") val logoSquare: String?,
        @Json(name = "icons") val icons: Array<String>?,
    )

    /**
     * The ResponseCredentials token is the brand's uid, so it is null whenever the JSON had no
     * uid.
     */
    override fun getToken(): String? = uid

    /**
     * The device id reported through ResponseCredentials is the diffOperation string, which is
     * null when that key is absent.
     */
    override fun getDeviceId(): String? = diffOperation
}
