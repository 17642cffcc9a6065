/*
 * Holds one banner parsed from JSON by Moshi and turns it into a BannerEntity that keeps only the
 * uid plus the whole object re-serialized as JSON, diffOperation included.
 */
package com.qualeren.sdk.internal.framework.api.response

import com.qualeren.sdk.MochaSdkException
import com.qualeren.sdk.internal.framework.database.BannerEntity
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import com.squareup.moshi.Moshi

@JsonClass(generateAdapter = true)
internal data class ApiBanner(
  @Json(name = "uid") @JvmField val uid: String?,
  @Json(name = "created_at") @JvmField val createdAt: Long?,
  @Json(name = "name") @JvmField val name: String?,
  @Json(name = "imageUrl") @JvmField val imageUrl: String?,
  @Json(name = "link") @JvmField val link: String?,
  @Json(name = "diffOperation") val diffOperation: String?
) : ResponseCredentials {
  override fun getToken() = uid

  override fun getDeviceId() = diffOperation

  @Throws(MochaSdkException::class)
  fun toEntity(moshi: Moshi): BannerEntity {
    // Checked before serializing, so a missing uid throws MochaSdkException without building the
    // adapter.
    val requiredUid = uid ?: throw MochaSdkException("ApiBanner Missing: uid")
    // Serializes with the caller's Moshi, so JSON field names follow the @Json annotations above.
    val json = moshi.adapter(ApiBanner::class.java).toJson(this)
    return BannerEntity(
      0,
      requiredUid,
      json
    )
  }
}
