/*
 * Holds one quick link as parsed from JSON, with all eight fields nullable, and converts it into
 * the SDK's QuickLink. The conversion takes a ZsbLinkFactory to build the QuickLink's link from
 * the raw link string, and it passes the thumbnail through withDpr. Only uid is required.
 */
package com.qualeren.sdk.sync.api

import com.qualeren.sdk.MochaSdkException
import com.qualeren.sdk.QuickLink
import com.qualeren.sdk.internal.framework.links.ZsbLinkFactory
import com.qualeren.sdk.internal.withDpr
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class ApiQuickLink(
    @Json(name = "uid") val uid: String?,
    @Json(name = "title") val title: String?,
    @Json(name = "link") val link: String?,
    @Json(name = "thumbnail") val thumbnail: String?,
    @Json(name = "androidPackageName") val packageName: String?,
    @Json(name = "fallbackUrl") val fallbackUrl: String?,
    @Json(name = "m") val value: Double?,
    @Json(name = "diffOperation") val diffOperation: String?
) {
    /**
     * Only a missing uid throws MochaSdkException. A null title, package name or fallback URL goes
     * into QuickLink unchanged, and a null link or thumbnail is handed to createLink or withDpr as
     * it is.
     */
    fun toQuickLink(linkFactory: ZsbLinkFactory): QuickLink {
        val uid = uid ?: throw MochaSdkException("No uid specified for quick link")
        val title = title
        val link = linkFactory.createLink(link)
        val thumbnail = thumbnail.withDpr()
        val packageName = packageName
        val fallbackUrl = fallbackUrl
        return QuickLink(uid, title, link, thumbnail, packageName, fallbackUrl)
    }
}
