/*
 * Moshi-decoded brand keyword record from sync data that exposes uid and diffOperation through
 * ResponseCredentials and converts itself into a BrandKeywordEntity, failing when a required field
 * is missing.
 */
package com.qualeren.sdk.sync.api

import com.qualeren.sdk.MochaSdkException
import com.qualeren.sdk.internal.framework.api.response.ResponseCredentials
import com.qualeren.sdk.internal.framework.database.BrandKeywordEntity
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class ApiBrandKeyword(
    @Json(name = "uid") val uid: String?,
    @Json(name = "brand_uid") val brandUid: String?,
    @Json(name = "keyword") val keyword: String?,
    @Json(name = "diffOperation") val diffOperation: String?
) : ResponseCredentials {
    override fun getToken() = uid

    override fun getDeviceId() = diffOperation

    /**
     * Checks uid, brandUid and keyword in that order and throws MochaSdkException on the first
     * null; diffOperation is not carried into the entity.
     */
    fun toDatabaseEntity(): BrandKeywordEntity {
        val uid = uid ?: throw MochaSdkException("No UID specified for brand keyword")
        val brandUid = brandUid
            ?: throw MochaSdkException("No brand-UID specified for brand keyword")
        val keyword = keyword ?: throw MochaSdkException("No keyword specified for brand keyword")
        return BrandKeywordEntity(uid, brandUid, keyword)
    }
}
