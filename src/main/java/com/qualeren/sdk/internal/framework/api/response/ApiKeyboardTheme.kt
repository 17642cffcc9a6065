/*
 * Holds one keyboard theme as it arrives from the API. Every field is nullable, so parsing does
 * not fail on missing keys. toKeyboardTheme turns it into the public KeyboardTheme model and
 * rejects missing required fields. toSyncRecord stores it as a database row that holds its own
 * JSON.
 */
package com.qualeren.sdk.internal.framework.api.response

import com.qualeren.sdk.KeyboardTheme
import com.qualeren.sdk.MochaSdkException
import com.qualeren.sdk.internal.framework.database.KeyboardThemeRow
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import com.squareup.moshi.Moshi

/**
 * Moshi maps the snake_case and camelCase keys named here. Required fields are checked only on
 * conversion, never while parsing.
 */
@JsonClass(generateAdapter = true)
internal data class ApiKeyboardTheme(
    @Json(name = "uid") val uid: String?,
    @Json(name = "sorted_order") val sortedOrder: Int?,
    @Json(name = "created_at") val createdAt: Long?,
    @Json(name = "name") val name: String?,
    @Json(name = "iconImageUrl") val iconImageUrl: String?,
    @Json(name = "previewImageUrl") val previewImageUrl: String?,
    @Json(name = "borderedPreviewImageUrl") val borderedPreviewImageUrl: String?,
    @Json(name = "themeUrl") val themeUrl: String?,
    @Json(name = "version") val version: String?,
    @Json(name = "checksum") val checksum: String?,
    @Json(name = "diffOperation") val diffOperation: String?
) : ResponseCredentials {
    override fun getToken(): String? = uid

    override fun getDeviceId(): String? = diffOperation

    /**
     * The checks run in argument order, so the exception names the first missing field in that
     * order. createdAt alone falls back to the current time instead of failing, and diffOperation
     * is not carried over.
     */
    fun toKeyboardTheme(): KeyboardTheme =
        KeyboardTheme(
            id = uid ?: throw MochaSdkException("ApiKeyboardTheme Missing: uid"),
            sortOrder =
                sortedOrder
                    ?: throw MochaSdkException("ApiKeyboardTheme Missing: sortedOrder"),
            createdAt = createdAt ?: System.currentTimeMillis(),
            name = name ?: throw MochaSdkException("ApiKeyboardTheme Missing: name"),
            version = version ?: throw MochaSdkException("ApiKeyboardTheme Missing: version"),
            checksum = checksum ?: throw MochaSdkException("ApiKeyboardTheme Missing: checksum"),
            urls =
                KeyboardTheme.Urls(
                    iconImage =
                        iconImageUrl
                            ?: throw MochaSdkException("ApiKeyboardTheme Missing: iconImageUrl"),
                    previewImage =
                        previewImageUrl
                            ?: throw MochaSdkException("ApiKeyboardTheme Missing: previewImageUrl"),
                    borderedPreviewImage =
                        borderedPreviewImageUrl
                            ?: throw MochaSdkException("ApiKeyboardTheme Missing: borderedPreviewImageUrl"),
                    theme = themeUrl ?: throw MochaSdkException("ApiKeyboardTheme Missing: themeUrl")
                )
        )

    /**
     * Requires uid and stores it with this whole object serialized again through Moshi, so every
     * field, diffOperation included, is kept.
     */
    fun toSyncRecord(moshi: Moshi): KeyboardThemeRow =
        KeyboardThemeRow(
            0,
            uid ?: throw MochaSdkException("ApiKeyboardTheme Missing: uid"),
            moshi.adapter(ApiKeyboardTheme::class.java).toJson(this)
        )
}
