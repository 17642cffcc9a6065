/*
 * Holds one advert as parsed from JSON by a Moshi-generated adapter, with every field nullable,
 * and converts it into an AdvertEntity for the database. Constructor arguments are evaluated in
 * order, so if several of uid, externalId, rootDomain and link are missing, the exception names
 * the first one in that order. diffOperation is not carried into the entity; it is only returned
 * through getDeviceId.
 */
package com.qualeren.sdk.internal.framework.api.response

import com.qualeren.sdk.MochaSdkException
import com.qualeren.sdk.internal.framework.database.AdvertEntity
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import eo.h_2 as LocalDateTime

@JsonClass(generateAdapter = true)
internal class ApiAdvert(
  @Json(name = "uid") val uid: String?,
  @Json(name = "external_id") val externalId: String?,
  @Json(name = "title") val title: String?,
  @Json(name = "description") val description: String?,
  @Json(name = "price") val price: String?,
  @Json(name = "valid_from") val validFrom: LocalDateTime?,
  @Json(name = "valid_to") val validTo: LocalDateTime?,
  @Json(name = "root_domain") val rootDomain: String?,
  @Json(name = "image") val image: String?,
  @Json(name = "image_width") val imageWidth: Int?,
  @Json(name = "image_height") val imageHeight: Int?,
  @Json(name = "link") val link: String?,
  @Json(name = "diffOperation") val diffOperation: String?
) : ResponseCredentials {
  override fun getToken() = uid

  override fun getDeviceId() = diffOperation

  @Throws(MochaSdkException::class)
  fun toEntity(): AdvertEntity {
    return AdvertEntity(
      0,
      uid ?: throw MochaSdkException("ApiAdvert Missing: uid"),
      externalId ?: throw MochaSdkException("ApiAdvert Missing: externalId"),
      title,
      description,
      price,
      validFrom,
      validTo,
      rootDomain ?: throw MochaSdkException("ApiAdvert Missing: rootDomain"),
      image,
      imageWidth,
      imageHeight,
      link ?: throw MochaSdkException("ApiAdvert Missing: link")
    )
  }
}
