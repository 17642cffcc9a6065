/*
 * Maps ApiClientConfig.SearchConfig.MinThresholds to and from a JSON object with two optional
 * numbers, brand and product, both handled by one nullable Double adapter. fromJson records in a
 * mask which keys appeared, so a missing key gets the constructor's default while a JSON null that
 * is present stays null. For the partial case, a reflective defaults constructor is found once and
 * cached.
 */
package com.qualeren.sdk.internal.framework.api.response

import com.squareup.moshi.JsonReader.Options as JsonOptions
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

internal class ApiClientConfig_SearchConfig_MinThresholdsJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<ApiClientConfig.SearchConfig.MinThresholds>() {

  private val options: JsonOptions = JsonOptions.of("brand", "product")

  private val doubleAdapter: JsonAdapter<Double?> = moshi.adapter(
    Double::class.javaObjectType,
    emptySet(),
    "brand",
  )

  @Volatile
  private var cachedConstructor:
    Constructor<ApiClientConfig.SearchConfig.MinThresholds>? = null

  override fun fromJson(reader: JsonReader): ApiClientConfig.SearchConfig.MinThresholds {
    reader.beginObject()
    // Each cleared bit marks a parameter with a default value that was present in the JSON.
    var mask = -1
    var brand: Double? = null
    var product: Double? = null
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // A JSON null is stored as null and still clears the bit, so an explicit null overrides
          // the declared default, while an absent key does not.
          brand = doubleAdapter.fromJson(reader)
          mask = mask and -2
        }
        1 -> {
          product = doubleAdapter.fromJson(reader)
          mask = mask and -3
        }
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Example: {"brand": 0.5} leaves the mask at -1 and -2 = -2, not -4, so the object is built
    // through the reflective path and product gets its default.
    return if (mask == -4) {
      ApiClientConfig.SearchConfig.MinThresholds(
        brand = brand,
        product = product,
      )
    } else {
      val localConstructor: Constructor<ApiClientConfig.SearchConfig.MinThresholds> =
        this.cachedConstructor ?: ApiClientConfig.SearchConfig.MinThresholds::class.java
          .getDeclaredConstructor(
            Double::class.javaObjectType,
            Double::class.javaObjectType,
            Int::class.javaPrimitiveType,
            Util.DEFAULT_CONSTRUCTOR_MARKER,
          ).also { this.cachedConstructor = it }
      // null fills the marker parameter; any bit still set in mask selects that parameter's
      // default.
      localConstructor.newInstance(brand, product, mask, null)
    }
  }

  override fun toJson(writer: JsonWriter, value: ApiClientConfig.SearchConfig.MinThresholds?) {
    // Writing a null MinThresholds throws; wrap the adapter with nullSafe() to allow it.
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("brand")
    doubleAdapter.toJson(writer, value.brand)
    writer.name("product")
    doubleAdapter.toJson(writer, value.product)
    writer.endObject()
  }

  /**
   * 64 is 21 characters of prefix, 42 of the class name and 1 for ')'.
   */
  override fun toString(): String = buildString(64) {
    append("GeneratedJsonAdapter(").append("ApiClientConfig.SearchConfig.MinThresholds").append(
      ')',
    )
  }
}
