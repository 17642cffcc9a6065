/*
 * Converts the adverts section between JSON and ApiClientConfig.AdvertsConfig, delegating each of
 * its three nested objects to the adapter Moshi supplies for that type. Unlike the top-level
 * adapter, it keeps no presence mask and uses no reflection. Absent keys simply leave their
 * property null, and the object is always built with the plain constructor.
 */
package com.qualeren.sdk.internal.framework.api.response

import com.squareup.moshi.JsonReader.Options as JsonOptions
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

internal class ApiClientConfig_AdvertsConfigJsonAdapter(moshi: Moshi) :
    JsonAdapter<ApiClientConfig.AdvertsConfig>() {
  /**
   * Indexes 0 to 2 match the when-branches in fromJson. The JSON key "social_hub" is the one that
   * fills the miviLor property, and toJson writes it back under that same key.
   */
  private val options: JsonOptions = JsonOptions.of("nimbus_fullscreen", "nimbus_above_kb",
      "social_hub")

  private val nimbusFullscreenAdapter:
      JsonAdapter<ApiClientConfig.AdvertsConfig.NimbusFullscreen> =
      moshi.adapter<ApiClientConfig.AdvertsConfig.NimbusFullscreen>(
      ApiClientConfig.AdvertsConfig.NimbusFullscreen::class.java, emptySet(),
      "nimbusFullscreen")

  private val nimbusAboveKbAdapter:
      JsonAdapter<ApiClientConfig.AdvertsConfig.NimbusAboveKb> =
      moshi.adapter<ApiClientConfig.AdvertsConfig.NimbusAboveKb>(
      ApiClientConfig.AdvertsConfig.NimbusAboveKb::class.java,
      emptySet(), "nimbusAboveKb")

  private val miviLorAdapter: JsonAdapter<ApiClientConfig.AdvertsConfig.MiviLor> =
      moshi.adapter<ApiClientConfig.AdvertsConfig.MiviLor>(
      ApiClientConfig.AdvertsConfig.MiviLor::class.java, emptySet(), "miviLor")

  override fun toString(): String = "GeneratedJsonAdapter(ApiClientConfig.AdvertsConfig)"

  override fun fromJson(reader: JsonReader): ApiClientConfig.AdvertsConfig {
    var nimbusFullscreen: ApiClientConfig.AdvertsConfig.NimbusFullscreen? = null
    var nimbusAboveKb: ApiClientConfig.AdvertsConfig.NimbusAboveKb? = null
    var miviLor: ApiClientConfig.AdvertsConfig.MiviLor? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> nimbusFullscreen = nimbusFullscreenAdapter.fromJson(reader)
        1 -> nimbusAboveKb = nimbusAboveKbAdapter.fromJson(reader)
        2 -> miviLor = miviLorAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Missing keys give null properties here, not defaults, because all three arguments are always
    // passed explicitly. If a key repeats, the last value read is kept.
    return ApiClientConfig.AdvertsConfig(
        nimbusFullscreen = nimbusFullscreen,
        nimbusAboveKb = nimbusAboveKb,
        miviLor = miviLor
    )
  }

  /**
   * Writes all three keys in a fixed order; a null nested value is handed to its child adapter
   * unchanged.
   */
  override fun toJson(writer: JsonWriter, value_: ApiClientConfig.AdvertsConfig?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("nimbus_fullscreen")
    nimbusFullscreenAdapter.toJson(writer, value_.nimbusFullscreen)
    writer.name("nimbus_above_kb")
    nimbusAboveKbAdapter.toJson(writer, value_.nimbusAboveKb)
    writer.name("social_hub")
    miviLorAdapter.toJson(writer, value_.miviLor)
    writer.endObject()
  }
}
