/*
 * Reads and writes the JSON object for SyncConfig, with the keys "data_version", "start_ref" and
 * "update_interval_minutes". Both strings share one adapter, and the interval uses a boxed Long
 * adapter. There is no null check, so a JSON null is accepted for all three fields. As in the rank
 * penalty adapter, fromJson records absent keys in a bit mask and then chooses between the plain
 * constructor and a cached defaults constructor found by reflection.
 */
package com.qualeren.sdk.internal.framework.api.response

import com.squareup.moshi.JsonReader.Options as JsonOptions
import java.lang.reflect.Constructor
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

internal class ApiClientConfig_SyncConfigJsonAdapter(
  moshi: Moshi
) : JsonAdapter<ApiClientConfig.SyncConfig>() {
  private val options: JsonOptions = JsonOptions.of(
      "data_version",
      "start_ref",
      "update_interval_minutes"
  )

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
      emptySet(), "dataVersion")

  private val longAdapter: JsonAdapter<Long?> = moshi.adapter(Long::class.javaObjectType,
      emptySet(), "updateIntervalMinutes")

  @Volatile
  private var constructorCache: Constructor<ApiClientConfig.SyncConfig>? = null

  override fun fromJson(reader: JsonReader): ApiClientConfig.SyncConfig {
    reader.beginObject()
    var dataVersion: String? = null
    var startRef: String? = null
    var updateIntervalMinutes: Long? = null
    // Only bit 0 (data_version) and bit 2 (update_interval_minutes) are ever cleared. start_ref
    // has no bit, so when it is absent it stays null and does not affect which constructor is
    // chosen.
    var mask0 = -1
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          dataVersion = stringAdapter.fromJson(reader)
          mask0 = mask0 and 0x1.inv()
        }
        1 -> startRef = stringAdapter.fromJson(reader)
        2 -> {
          updateIntervalMinutes = longAdapter.fromJson(reader)
          mask0 = mask0 and 0x4.inv()
        }
        else -> continue
      }
    }
    reader.endObject()
    // ~0x5 means bits 0 and 2 are both cleared. Example: a body with only "data_version" leaves
    // bit 2 set, so update_interval_minutes comes from the defaults constructor.
    if (mask0 == 0x5.inv()) {
      // Every defaulted field was read, so the primary constructor is used directly
      return ApiClientConfig.SyncConfig(dataVersion, startRef, updateIntervalMinutes)
    }
    // Missing fields fall back to the defaults through the synthetic constructor
    val constructorCache_ = constructorCache
    val result = if (constructorCache_ == null) {
        // The parameters mirror the three fields, followed by the int mask and the marker.
        // Long::class.javaObjectType matches a nullable Long parameter.
        val localConstructor: Constructor<ApiClientConfig.SyncConfig> =
            ApiClientConfig.SyncConfig::class.java.getDeclaredConstructor(String::class.java,
        String::class.java, Long::class.javaObjectType, Integer.TYPE, Util.DEFAULT_CONSTRUCTOR_MARKER)
        // A race may run this lookup twice; either stored constructor serves later calls.
        this.constructorCache = localConstructor
        localConstructor
      } else {
        constructorCache_
      }.newInstance(
          dataVersion,
          startRef,
          updateIntervalMinutes,
          mask0,
          null
      )
    return result
  }

  override fun toJson(writer: JsonWriter, value_: ApiClientConfig.SyncConfig?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Every key is named on each call, and null values go to the adapters unchanged.
    writer.beginObject()
    writer.name("data_version")
    stringAdapter.toJson(writer, value_.dataVersion)
    writer.name("start_ref")
    stringAdapter.toJson(writer, value_.startRef)
    writer.name("update_interval_minutes")
    longAdapter.toJson(writer, value_.updateIntervalMinutes)
    writer.endObject()
  }

  override fun toString(): String = buildString(capacity = 48) {
      append("GeneratedJsonAdapter(").append("ApiClientConfig.SyncConfig").append(')')
    }
}
