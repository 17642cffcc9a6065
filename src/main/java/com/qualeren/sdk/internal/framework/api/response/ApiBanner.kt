/*
 * A banner decoded by Moshi from the API and its conversion into a BannerEntity that keeps the uid
 * and the banner re-encoded as JSON.
 */
package com.qualeren.sdk.internal.framework.api.response

import com.qualeren.sdk.MochaSdkException
import com.qualeren.sdk.internal.framework.database.BannerEntity
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import com.squareup.moshi.Moshi

@JsonClass(generateAdapter = true)
internal data class ApiBanner(
  @Json(name = "uid") override val uid: String?,
  @Json(name = "created_at") val createdAt: Long?,
  @Json(name = "name") val name: String?,
  @Json(name = "imageUrl") val imageUrl: String?,
  @Json(name = "link") val link: String?,
  @Json(name = "diffOperation") override val diffOperation: String?
) : ResponseCredentials {

  @Throws(MochaSdkException::class)
  fun toEntity(moshi: Moshi): BannerEntity {
    val requiredUid = uid ?: throw MochaSdkException("ApiBanner Missing: uid")
    // This re-encodes the whole object, diffOperation included, with the caller's Moshi, so the
    // stored text follows that instance's settings. It runs only after the uid check passes.
    val json = moshi.adapter(ApiBanner::class.java).toJson(this)
    return BannerEntity(
      uid = requiredUid,
      json = json
    )
  }
}
