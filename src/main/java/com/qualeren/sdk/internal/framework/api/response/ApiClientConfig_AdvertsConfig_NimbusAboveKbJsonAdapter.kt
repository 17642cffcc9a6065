/*
 * Maps the above-keyboard advert settings, the JSON keys "enabled" and "refresh_rate", to and from
 * ApiClientConfig.AdvertsConfig.NimbusAboveKb. It reads both values as nullable boxed types and
 * builds the object directly, so a missing key yields null. Unknown keys are skipped.
 */
package com.qualeren.sdk.internal.framework.api.response

import com.squareup.moshi.JsonReader.Options as JsonOptions
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

internal class ApiClientConfig_AdvertsConfig_NimbusAboveKbJsonAdapter(moshi: Moshi) :
    JsonAdapter<ApiClientConfig.AdvertsConfig.NimbusAboveKb>() {
  private val options: JsonOptions = JsonOptions.of("enabled", "refresh_rate")

  private val enabledAdapter: JsonAdapter<Boolean> = moshi.adapter<Boolean>(Boolean::class.javaObjectType,
      emptySet(), "enabled")

  /**
   * The JSON key is "refresh_rate", but it fills and is written from the refreshRateSeconds
   * property.
   */
  private val refreshRateAdapter: JsonAdapter<Int> = moshi.adapter<Int>(Int::class.javaObjectType, emptySet(),
      "refreshRateSeconds")

  override fun toString(): String =
      "GeneratedJsonAdapter(ApiClientConfig.AdvertsConfig.NimbusAboveKb)"

  override fun fromJson(reader: JsonReader): ApiClientConfig.AdvertsConfig.NimbusAboveKb {
    var enabled: Boolean? = null
    var refreshRate: Int? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> enabled = enabledAdapter.fromJson(reader)
        1 -> refreshRate = refreshRateAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // No defaults are applied here: an absent "enabled" or "refresh_rate" passes null to the
    // constructor.
    return ApiClientConfig.AdvertsConfig.NimbusAboveKb(
        enabled = enabled,
        refreshRateSeconds = refreshRate
    )
  }

  override fun toJson(writer: JsonWriter, value_: ApiClientConfig.AdvertsConfig.NimbusAboveKb?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("enabled")
    enabledAdapter.toJson(writer, value_.enabled)
    writer.name("refresh_rate")
    refreshRateAdapter.toJson(writer, value_.refreshRateSeconds)
    writer.endObject()
  }
}
