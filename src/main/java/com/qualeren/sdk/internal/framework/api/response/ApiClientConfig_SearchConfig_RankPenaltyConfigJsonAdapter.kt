/*
 * Converts ApiClientConfig.SearchConfig.RankPenaltyConfig to and from a JSON object with brands,
 * products and vibes keys, each parsed by one RankPenaltyParameters adapter. fromJson rejects a
 * JSON null for any of the three and marks each key it reads in a three-bit mask. With all three
 * present, it calls the constructor directly. Otherwise it calls a cached reflective defaults
 * constructor, so absent keys take their declared defaults. toJson writes the three keys in the
 * order of options.
 */
package com.qualeren.sdk.internal.framework.api.response

import com.squareup.moshi.JsonReader.Options as JsonOptions
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import kh.Util
import java.lang.reflect.Constructor

internal class ApiClientConfig_SearchConfig_RankPenaltyConfigJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<ApiClientConfig.SearchConfig.RankPenaltyConfig>() {

  /**
   * Indices 0, 1 and 2 here match the branches in fromJson and bits 0, 1 and 2 of the mask.
   */
  private val options: JsonOptions = JsonOptions.of("brands", "products", "vibes")

  private val rankPenaltyParametersAdapter:
    JsonAdapter<ApiClientConfig.SearchConfig.RankPenaltyConfig.RankPenaltyParameters> =
    moshi.adapter(
      ApiClientConfig.SearchConfig.RankPenaltyConfig.RankPenaltyParameters::class.java,
      emptySet(),
      "brands",
    )

  @Volatile
  private var cachedConstructor:
    Constructor<ApiClientConfig.SearchConfig.RankPenaltyConfig>? = null

  override fun fromJson(reader: JsonReader): ApiClientConfig.SearchConfig.RankPenaltyConfig {
    reader.beginObject()
    // Each cleared bit marks a parameter with a default value that was present in the JSON.
    var mask = -1
    var brands: ApiClientConfig.SearchConfig.RankPenaltyConfig.RankPenaltyParameters? = null
    var products: ApiClientConfig.SearchConfig.RankPenaltyConfig.RankPenaltyParameters? = null
    var vibes: ApiClientConfig.SearchConfig.RankPenaltyConfig.RankPenaltyParameters? = null
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // A JSON null throws the result of Util.m with the property and key names, so a key that
          // is present never leaves its local null.
          brands = rankPenaltyParametersAdapter.fromJson(reader) ?: throw Util.m("brands", "brands", reader)
          mask = mask and -2
        }
        1 -> {
          products = rankPenaltyParametersAdapter.fromJson(reader) ?: throw Util.m("products", "products", reader)
          mask = mask and -3
        }
        2 -> {
          vibes = rankPenaltyParametersAdapter.fromJson(reader) ?: throw Util.m("vibes", "vibes", reader)
          // -5 is ~4, clearing bit 2 for vibes.
          mask = mask and -5
        }
        -1 -> {
          // Unknown keys are skipped; selectName did not consume the name, so skipName must come
          // before skipValue.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // -8 has bits 0 to 2 cleared, so all three keys were read. Each branch either assigned a
    // non-null value or threw, so the casts below hold. Example: if vibes is missing, the mask
    // stays at -4 and the else branch runs.
    return if (mask == -8) {
      @Suppress(names = ["UNCHECKED_CAST"])
      ApiClientConfig.SearchConfig.RankPenaltyConfig(
        brands = brands as ApiClientConfig.SearchConfig.RankPenaltyConfig.RankPenaltyParameters,
        products = products as ApiClientConfig.SearchConfig.RankPenaltyConfig.RankPenaltyParameters,
        vibes = vibes as ApiClientConfig.SearchConfig.RankPenaltyConfig.RankPenaltyParameters,
      )
    } else {
      // The lookup happens on the first call that misses a key, and the result is reused after
      // that.
      val localConstructor: Constructor<ApiClientConfig.SearchConfig.RankPenaltyConfig> =
        this.cachedConstructor
          ?: ApiClientConfig.SearchConfig.RankPenaltyConfig::class.java.getDeclaredConstructor(
            ApiClientConfig.SearchConfig.RankPenaltyConfig.RankPenaltyParameters::class.java,
            ApiClientConfig.SearchConfig.RankPenaltyConfig.RankPenaltyParameters::class.java,
            ApiClientConfig.SearchConfig.RankPenaltyConfig.RankPenaltyParameters::class.java,
            Int::class.javaPrimitiveType,
            Util.DEFAULT_CONSTRUCTOR_MARKER,
          ).also { this.cachedConstructor = it }
      // Any local still null here belongs to an absent key, and its set bit in mask makes the
      // constructor use the declared default instead.
      localConstructor.newInstance(
        brands,
        products,
        vibes,
        mask,
        null,
      )
    }
  }

  override fun toJson(
    writer: JsonWriter,
    value: ApiClientConfig.SearchConfig.RankPenaltyConfig?,
  ) {
    // A null value throws NullPointerException; use nullSafe() when nullable values must be
    // written.
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("brands")
    rankPenaltyParametersAdapter.toJson(writer, value.brands)
    writer.name("products")
    rankPenaltyParametersAdapter.toJson(writer, value.products)
    writer.name("vibes")
    rankPenaltyParametersAdapter.toJson(writer, value.vibes)
    writer.endObject()
  }

  /**
   * 68 is 21 characters of prefix, 46 of the class name and 1 for ')'.
   */
  override fun toString(): String = buildString(68) {
    append("GeneratedJsonAdapter(").append("ApiClientConfig.SearchConfig.RankPenaltyConfig").append(
      ')',
    )
  }
}
