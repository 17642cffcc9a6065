/*
 * Holds one trigger record with all fields nullable, read from JSON through a Moshi-generated
 * adapter. It exposes uid as the token through ResponseCredentials and converts itself to a
 * DbTrigger for storage.
 */
package com.qualeren.sdk.internal.framework.api.response

import com.qualeren.sdk.MochaSdkException
import com.qualeren.sdk.internal.framework.database.DbTrigger
import com.qualeren.sdk.internal.framework.triggers.Condition
import eo.h_2 as DateTime
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
internal class ApiTrigger(
  @Json(name = "uid") val uid: String?,
  @Json(name = "advert_id") val advertId: String?,
  @Json(name = "start_time") val startTime: DateTime?,
  @Json(name = "end_time") val endTime: DateTime?,
  @Json(name = "rate_limit_minutes") val rateLimitMinutes: Int?,
  @Json(name = "conditions") val conditions: Array<Condition>?,
  @Json(name = "diffOperation") val diffOperation: String?,
) : ResponseCredentials {

  override fun getToken(): String? = uid

  override fun getDeviceId(): String? = diffOperation

  /**
   * Throws MochaSdkException if uid is null. A null rate limit becomes 0 and null conditions
   * become an empty array, so the DbTrigger gets no null in either field. The leading 0 and the
   * null are always passed as fixed values.
   */
  fun toDbTrigger(): DbTrigger = DbTrigger(
    0,
    uid ?: throw MochaSdkException("ApiTrigger Missing: uid"),
    advertId,
    startTime,
    endTime,
    rateLimitMinutes ?: 0,
    null,
    conditions ?: emptyArray(),
  )
}
