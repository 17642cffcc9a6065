/*
 * Maps the fullscreen advert settings, a single "probability" number, to and from
 * ApiClientConfig.AdvertsConfig.NimbusFullscreen. Any other key is skipped. A missing or null
 * probability produces an object whose probability is null.
 */
package com.qualeren.sdk.internal.framework.api.response

import com.squareup.moshi.JsonReader.Options as JsonOptions
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

internal class ApiClientConfig_AdvertsConfig_NimbusFullscreenJsonAdapter(moshi: Moshi) :
    JsonAdapter<ApiClientConfig.AdvertsConfig.NimbusFullscreen>() {
  private val options: JsonOptions = JsonOptions.of("probability")

  /**
   * The boxed Float adapter lets a JSON null or an absent key leave probability as null instead of
   * failing.
   */
  private val probabilityAdapter: JsonAdapter<Float> = moshi.adapter<Float>(Float::class.javaObjectType,
      emptySet(), "probability")

  override fun toString(): String =
      "GeneratedJsonAdapter(ApiClientConfig.AdvertsConfig.NimbusFullscreen)"

  override fun fromJson(reader: JsonReader): ApiClientConfig.AdvertsConfig.NimbusFullscreen {
    var probability: Float? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> probability = probabilityAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // If "probability" appears more than once, the last value read is the one passed here.
    return ApiClientConfig.AdvertsConfig.NimbusFullscreen(
        probability = probability
    )
  }

  override fun toJson(writer: JsonWriter, value_: ApiClientConfig.AdvertsConfig.NimbusFullscreen?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("probability")
    probabilityAdapter.toJson(writer, value_.probability)
    writer.endObject()
  }
}
