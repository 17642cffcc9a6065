/*
 * Parses and writes the social_hub advert entry, with two strings and two integer placement
 * settings. Only the two placement keys are tracked in a presence mask. When both appear, the
 * plain constructor is used. When either is missing, the reflected default-argument constructor is
 * used and cached in constructorRef, so the missing value takes its declared default.
 */
package com.qualeren.sdk.internal.framework.api.response

import com.squareup.moshi.JsonReader.Options as JsonOptions
import java.lang.reflect.Constructor
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

internal class ApiClientConfig_AdvertsConfig_MiviLorJsonAdapter(moshi: Moshi) :
    JsonAdapter<ApiClientConfig.AdvertsConfig.MiviLor>() {
  @Volatile
  private var constructorRef: Constructor<ApiClientConfig.AdvertsConfig.MiviLor>? = null

  private val options: JsonOptions = JsonOptions.of("name", "type", "placement_start",
      "placement_step")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
      emptySet(), "name")

  /**
   * One boxed Int adapter serves both placement_start and placement_step, and one String adapter
   * serves both name and type.
   */
  private val integerAdapter: JsonAdapter<Int> = moshi.adapter<Int>(Int::class.javaObjectType, emptySet(),
      "placementStart")

  override fun toString(): String = "GeneratedJsonAdapter(ApiClientConfig.AdvertsConfig.MiviLor)"

  override fun fromJson(reader: JsonReader): ApiClientConfig.AdvertsConfig.MiviLor {
    var name: String? = null
    var type: String? = null
    var placementStart: Int? = null
    var placementStep: Int? = null
    // A cleared bit marks a defaulted property that was present in the JSON.
    var mask = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // name and type never touch the mask, so only bits 2 and 3 (placementStart and
        // placementStep) record presence.
        0 -> name = stringAdapter.fromJson(reader)
        1 -> type = stringAdapter.fromJson(reader)
        2 -> {
          placementStart = integerAdapter.fromJson(reader)
          mask = mask and (1 shl 2).inv()
        }
        3 -> {
          placementStep = integerAdapter.fromJson(reader)
          mask = mask and (1 shl 3).inv()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // 0xc.inv() has bits 2 and 3 clear and every other bit set. It matches exactly when both
    // placement keys were read, whatever happened with name and type.
    if (mask == 0xc.inv()) {
      return ApiClientConfig.AdvertsConfig.MiviLor(
          name = name,
          type = type,
          placementStart = placementStart,
          placementStep = placementStep
      )
    }
    // Some properties were absent: the synthetic constructor applies their defaults.
    val localConstructor: Constructor<ApiClientConfig.AdvertsConfig.MiviLor> = this.constructorRef
        ?: ApiClientConfig.AdvertsConfig.MiviLor::class.java.getDeclaredConstructor(String::class.java,
            String::class.java, Int::class.javaObjectType, Int::class.javaObjectType, Int::class.java,
            Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
    // Example: JSON {"name":"x","placement_start":3} leaves mask = ~0x4. Bit 3 is still set, so
    // placementStep takes its default, while placementStart receives 3.
    return localConstructor.newInstance(name, type, placementStart, placementStep, mask, null)
  }

  override fun toJson(writer: JsonWriter, value_: ApiClientConfig.AdvertsConfig.MiviLor?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("name")
    stringAdapter.toJson(writer, value_.name)
    writer.name("type")
    stringAdapter.toJson(writer, value_.type)
    writer.name("placement_start")
    integerAdapter.toJson(writer, value_.placementStart)
    writer.name("placement_step")
    integerAdapter.toJson(writer, value_.placementStep)
    writer.endObject()
  }
}
