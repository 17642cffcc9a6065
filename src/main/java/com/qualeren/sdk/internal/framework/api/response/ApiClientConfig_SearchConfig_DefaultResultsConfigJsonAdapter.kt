/*
 * Reads and writes ApiClientConfig.SearchConfig.DefaultResultsConfig as a JSON object with two
 * boolean keys. fromJson requires each key that is present to hold a non-null boolean and records
 * in a mask which keys appeared. When both appeared, it calls the constructor directly. Otherwise
 * a cached reflective defaults constructor fills in the missing ones with their declared defaults.
 */
package com.qualeren.sdk.internal.framework.api.response

import com.squareup.moshi.JsonReader.Options as JsonOptions
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import kh.Util
import java.lang.reflect.Constructor

internal class ApiClientConfig_SearchConfig_DefaultResultsConfigJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<ApiClientConfig.SearchConfig.DefaultResultsConfig>() {

  private val options: JsonOptions = JsonOptions.of("supplement_no_results", "supplement_results")

  /**
   * This non-null Boolean adapter serves both keys; a JSON null makes its fromJson return null,
   * which the branches below reject.
   */
  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(
    Boolean::class.java,
    emptySet(),
    "supplementNoResults",
  )

  @Volatile
  private var cachedConstructor:
    Constructor<ApiClientConfig.SearchConfig.DefaultResultsConfig>? = null

  override fun fromJson(reader: JsonReader): ApiClientConfig.SearchConfig.DefaultResultsConfig {
    reader.beginObject()
    // Each cleared bit marks a parameter with a default value that was present in the JSON.
    var mask = -1
    // false is only a placeholder: if the key is missing, its mask bit stays set and the
    // constructor's default replaces this value.
    var supplementNoResults: Boolean = false
    var supplementResults: Boolean = false
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // A JSON null ends parsing by throwing the result of Util.m, which is given the property
          // name and the JSON key.
          supplementNoResults = booleanAdapter.fromJson(reader)
            ?: throw Util.m(
              "supplementNoResults",
              "supplement_no_results",
              reader,
            )
          mask = mask and -2
        }
        1 -> {
          supplementResults = booleanAdapter.fromJson(reader)
            ?: throw Util.m(
              "supplementResults",
              "supplement_results",
              reader,
            )
          // -3 is ~2, clearing bit 1 for the second parameter.
          mask = mask and -3
        }
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // -4 means bits 0 and 1 are both cleared. Example: if only supplement_results is present, the
    // mask is -1 and -3 = -3, so the reflective path runs and supplementNoResults takes its
    // declared default.
    return if (mask == -4) {
      @Suppress("UNCHECKED_CAST")
      ApiClientConfig.SearchConfig.DefaultResultsConfig(
        supplementNoResults = supplementNoResults,
        supplementResults = supplementResults,
      )
    } else {
      // The parameter list is the two primitive booleans, the int mask and the marker type,
      // matching Kotlin's synthetic defaults constructor.
      val localConstructor: Constructor<ApiClientConfig.SearchConfig.DefaultResultsConfig> =
        this.cachedConstructor
          ?: ApiClientConfig.SearchConfig.DefaultResultsConfig::class.java.getDeclaredConstructor(
            Boolean::class.javaPrimitiveType,
            Boolean::class.javaPrimitiveType,
            Int::class.javaPrimitiveType,
            Util.DEFAULT_CONSTRUCTOR_MARKER,
          ).also { this.cachedConstructor = it }
      localConstructor.newInstance(supplementNoResults, supplementResults, mask, null)
    }
  }

  override fun toJson(
    writer: JsonWriter,
    value: ApiClientConfig.SearchConfig.DefaultResultsConfig?,
  ) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("supplement_no_results")
    booleanAdapter.toJson(writer, value.supplementNoResults)
    writer.name("supplement_results")
    booleanAdapter.toJson(writer, value.supplementResults)
    writer.endObject()
  }

  /**
   * 71 is 21 characters of prefix, 49 of the class name and 1 for ')'.
   */
  override fun toString(): String = buildString(71) {
    append("GeneratedJsonAdapter(").append("ApiClientConfig.SearchConfig.DefaultResultsConfig")
      .append(')')
  }
}
