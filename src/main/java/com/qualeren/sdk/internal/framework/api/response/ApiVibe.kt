/*
 * Holds one vibe record with all fields nullable, read from JSON through a Moshi-generated
 * adapter, along with its nested Creative entries. It exposes uid as the token through
 * ResponseCredentials.
 */
package com.qualeren.sdk.internal.framework.api.response

import da.TextGestureHelper
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kh.c_2

@JsonClass(generateAdapter = true)
internal class ApiVibe(
  @Json(name = "uid") val uid: String?,
  @Json(name = "type") val type: String?,
  @Json(name = "created_at") val createdAt: Long?,
  @Json(name = "name") val name: String?,
  @Json(name = "thumbnail") val thumbnail: String?,
  @Json(name = "rank") val rank: Int?,
  @Json(name = "creatives") val creatives: List<Creative>?,
  @Json(name = "keywords") val keywords: Array<String>?,
  @Json(name = "featured") val featured: Boolean? = false,
  @Json(name = "categories") val categories: Array<String>?,
  @Json(name = "diffOperation") val diffOperation: String?,
) : ResponseCredentials {

  override fun getToken(): String? = uid

  override fun getDeviceId(): String? = diffOperation

  /**
   * One media entry of a vibe. With Moshi codegen, width and height fall back to 0 only when the
   * key is absent, while an explicit JSON null stays null.
   */
  @JsonClass(generateAdapter = true)
  class Creative(
    @Json(name = "url") val url: String?,
    @Json(name = "type") val type: String?,
    @Json(name = "width") val width: Int? = 0,
    @Json(name = "height") val height: Int? = 0
  )

  companion object {
    /**
     * Describes List of Creative as a single type, so the element type is kept wherever the list
     * is parsed. It is built once in the companion and shared.
     */
    val creativesListType: c_2 = TextGestureHelper.newParameterizedType(List::class.java, Creative::class.java)
  }
}
