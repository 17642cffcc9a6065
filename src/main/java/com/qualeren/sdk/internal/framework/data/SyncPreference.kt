/*
 * Holds one sync record for Moshi, whose generated adapter maps each property to the same-named
 * JSON field. Only dataVersion may be null or missing.
 */
package com.qualeren.sdk.internal.framework.data

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
internal data class SyncPreference(
  @Json(name = "key")
  val key: String,
  @Json(name = "dataId")
  @JvmField val dataId: String,
  @Json(name = "currentRef")
  @JvmField val currentRef: String,
  @Json(name = "appVersion")
  val appVersion: String,
  @Json(name = "dataVersion")
  @JvmField val dataVersion: String?,
  @Json(name = "syncUtcTime")
  @JvmField val syncUtcTime: Long
)
