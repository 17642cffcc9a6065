/*
 * Converts the events section between JSON and ApiClientConfig.EventsConfig, which holds an on/off
 * flag and two string sets. fromJson records each present key in a bit mask. With all three keys
 * present it uses the plain constructor. Otherwise it uses the reflected default-argument
 * constructor, cached in constructorRef, so absent properties take their declared defaults. The
 * enabled flag is non-nullable, so an explicit JSON null for it fails the parse.
 */
package com.qualeren.sdk.internal.framework.api.response

import com.squareup.moshi.JsonReader.Options as JsonOptions
import com.squareup.moshi.Types
import java.lang.reflect.Constructor
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

internal class ApiClientConfig_EventsConfigJsonAdapter(moshi: Moshi) :
    JsonAdapter<ApiClientConfig.EventsConfig>() {
  @Volatile
  private var constructorRef: Constructor<ApiClientConfig.EventsConfig>? = null

  private val options: JsonOptions = JsonOptions.of("enabled", "custom", "disallowed")

  /**
   * This adapter is for the primitive boolean type; custom and disallowed share the single
   * Set<String> adapter declared below.
   */
  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter<Boolean>(Boolean::class.java,
      emptySet(), "enabled")

  private val setStringAdapter: JsonAdapter<Set<String>> = moshi.adapter<Set<String>>(
      Types.newParameterizedType(Set::class.java, String::class.java), emptySet(), "custom")

  override fun toString(): String = "GeneratedJsonAdapter(ApiClientConfig.EventsConfig)"

  override fun fromJson(reader: JsonReader): ApiClientConfig.EventsConfig {
    // false is only a placeholder. If "enabled" is absent, bit 0 stays set and the constructor
    // substitutes the declared default instead.
    var enabled: Boolean = false
    var custom: Set<String>? = null
    var disallowed: Set<String>? = null
    // A cleared bit marks a defaulted property that was present in the JSON.
    var mask = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // A null result turns into a thrown error naming the "enabled" property, because the
          // property cannot hold null.
          enabled = booleanAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("enabled", "enabled", reader)
          mask = mask and (1 shl 0).inv()
        }
        1 -> {
          custom = setStringAdapter.fromJson(reader)
          mask = mask and (1 shl 1).inv()
        }
        2 -> {
          disallowed = setStringAdapter.fromJson(reader)
          mask = mask and (1 shl 2).inv()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // 0x7 covers bits 0 to 2, so this plain-constructor path runs only when enabled, custom and
    // disallowed were all present.
    if (mask == 0x7.inv()) {
      return ApiClientConfig.EventsConfig(
          enabled = enabled,
          custom = custom,
          disallowed = disallowed
      )
    }
    // Some properties were absent: the synthetic constructor applies their defaults.
    val localConstructor: Constructor<ApiClientConfig.EventsConfig> = this.constructorRef
        ?: ApiClientConfig.EventsConfig::class.java.getDeclaredConstructor(Boolean::class.java,
            Set::class.java, Set::class.java, Int::class.java, Util.DEFAULT_CONSTRUCTOR_MARKER)
            .also { this.constructorRef = it }
    // Example: {"enabled":true} gives mask = ~0x1. Bits 1 and 2 remain set, so custom and
    // disallowed take their defaults, while enabled is true.
    return localConstructor.newInstance(enabled, custom, disallowed, mask, null)
  }

  /**
   * Writes all three keys in a fixed order, using the shared set adapter for both custom and
   * disallowed.
   */
  override fun toJson(writer: JsonWriter, value_: ApiClientConfig.EventsConfig?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("enabled")
    booleanAdapter.toJson(writer, value_.enabled)
    writer.name("custom")
    setStringAdapter.toJson(writer, value_.custom)
    writer.name("disallowed")
    setStringAdapter.toJson(writer, value_.disallowed)
    writer.endObject()
  }
}
