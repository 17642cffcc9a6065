/*
 * Reads and writes the JSON object for RankPenaltyParameters, with the keys "weight" and "skew"
 * handled by Moshi adapters for Double and Int. fromJson makes one pass over the object and marks
 * in a bit mask which keys it has seen. If both keys appeared, it calls the plain constructor. If
 * either is absent, it calls the Kotlin defaults constructor, which it finds by reflection and
 * caches. toJson always writes both keys.
 */
package com.qualeren.sdk.internal.framework.api.response

import com.squareup.moshi.JsonReader.Options as JsonOptions
import java.lang.reflect.Constructor
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

internal class ApiClientConfig_SearchConfig_RankPenaltyConfig_RankPenaltyParametersJsonAdapter(
  moshi: Moshi
) : JsonAdapter<ApiClientConfig.SearchConfig.RankPenaltyConfig.RankPenaltyParameters>() {
  /**
   * The index order here must match the when branches in fromJson: 0 is weight, 1 is skew, and -1
   * is any other name, which is skipped.
   */
  private val options: JsonOptions = JsonOptions.of(
      "weight",
      "skew"
  )

  private val weightAdapter: JsonAdapter<Double> = moshi.adapter(Double::class.java,
      emptySet(), "weight")

  private val skewAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java,
      emptySet(), "skew")

  @Volatile
  private var constructorCache:
      Constructor<ApiClientConfig.SearchConfig.RankPenaltyConfig.RankPenaltyParameters>? = null

  override fun fromJson(reader: JsonReader):
      ApiClientConfig.SearchConfig.RankPenaltyConfig.RankPenaltyParameters {
    reader.beginObject()
    var weight: Double? = 0.0
    var skew: Int? = 0
    // A set bit marks a parameter not yet read. Reading weight clears bit 0 and reading skew
    // clears bit 1, so after both the mask equals ~0x3.
    var mask0 = -1
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          weight = weightAdapter.fromJson(reader)
          // An explicit JSON null is rejected, while an absent key leaves the parameter to its
          // default.
          if (weight == null) {
            throw Util.unexpectedNull("weight", "weight", reader)
          }
          mask0 = mask0 and 0x1.inv()
        }
        1 -> {
          skew = skewAdapter.fromJson(reader)
          if (skew == null) {
            throw Util.unexpectedNull("skew", "skew", reader)
          }
          mask0 = mask0 and 0x2.inv()
        }
        else -> continue
      }
    }
    reader.endObject()
    // Example: if only "weight" is present, mask0 is ~0x1 and bit 1 is still set, so skew is
    // passed to the defaults constructor with its bit set rather than taken as the placeholder 0.
    if (mask0 == 0x3.inv()) {
      // Every field was read, so the primary constructor is used directly
      return ApiClientConfig.SearchConfig.RankPenaltyConfig.RankPenaltyParameters(weight!!, skew!!)
    }
    // Missing fields fall back to the defaults through the synthetic constructor
    val constructorCache_ = constructorCache
    val result = if (constructorCache_ == null) {
        // The signature lists both fields as primitives, then the int mask and the marker slot,
        // which newInstance fills with mask0 and null.
        val localConstructor: Constructor<ApiClientConfig.SearchConfig.RankPenaltyConfig.RankPenaltyParameters>
            = ApiClientConfig.SearchConfig.RankPenaltyConfig.RankPenaltyParameters::class.java.getDeclaredConstructor(
        Double::class.javaPrimitiveType,
        Int::class.javaPrimitiveType,
        Integer.TYPE,
        Util.DEFAULT_CONSTRUCTOR_MARKER)
        // Two threads may both do the lookup; each stores an equivalent constructor, so either
        // write serves later calls.
        this.constructorCache = localConstructor
        localConstructor
      } else {
        constructorCache_
      }.newInstance(
          weight,
          skew,
          mask0,
          null
      )
    return result
  }

  override fun toJson(writer: JsonWriter,
      value_: ApiClientConfig.SearchConfig.RankPenaltyConfig.RankPenaltyParameters?) {
    // This adapter cannot write a null value, so callers that need null output wrap it with
    // nullSafe().
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("weight")
    weightAdapter.toJson(writer, value_.weight)
    writer.name("skew")
    skewAdapter.toJson(writer, value_.skew)
    writer.endObject()
  }

  override fun toString(): String = buildString(capacity = 90) {
      append("GeneratedJsonAdapter(").append("ApiClientConfig.SearchConfig.RankPenaltyConfig.RankPenaltyParameters").append(')')
    }
}
