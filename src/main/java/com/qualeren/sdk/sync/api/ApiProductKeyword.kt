/*
 * Moshi-decoded product keyword record that reports uid and diffOperation through
 * ResponseCredentials and converts itself into a QuickLinkEntity, throwing when a required field
 * is null.
 */
package com.qualeren.sdk.sync.api

import com.qualeren.sdk.MochaSdkException
import com.qualeren.sdk.internal.framework.api.response.ResponseCredentials
import com.qualeren.sdk.internal.framework.database.QuickLinkEntity
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class ApiProductKeyword(
    @Json(name = "uid") val uid: String?,
    @Json(name = "product_uid") val productUid: String?,
    @Json(name = "keyword") val keyword: String?,
    @Json(name = "diffOperation") val diffOperation: String?
) : ResponseCredentials {
    override fun getToken() = uid

    override fun getDeviceId() = diffOperation

    /**
     * Checks uid, productUid and keyword in that order and throws MochaSdkException on the first
     * null; productUid becomes the entity's second argument and diffOperation is dropped.
     */
    fun toDatabaseEntity(): QuickLinkEntity {
        val uid = uid ?: throw MochaSdkException("No UID specified for product keyword")
        val productId = productUid
            ?: throw MochaSdkException("No product-UID specified for keyword")
        val keyword = keyword ?: throw MochaSdkException("No keyword specified for product keyword")
        return QuickLinkEntity(uid, productId, keyword)
    }
}
