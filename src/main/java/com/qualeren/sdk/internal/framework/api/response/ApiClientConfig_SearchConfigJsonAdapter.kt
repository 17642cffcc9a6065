/*
 * Converts a JSON object to ApiClientConfig.SearchConfig and back, handing each field to a Moshi
 * adapter built once in the constructor. fromJson matches each key by its position in options and
 * keeps the value in a local. An int mask records which of the defaulted parameters appeared. When
 * both searchUrlFormat and overrides were seen, it calls the constructor directly; otherwise it
 * calls Kotlin's defaults constructor, which it finds by reflection once and caches. toJson writes
 * the same nineteen keys in the same order, and because overrides holds more SearchConfig values,
 * the type can nest inside itself.
 */
package com.qualeren.sdk.internal.framework.api.response

import com.squareup.moshi.JsonReader.Options as JsonOptions
import com.squareup.moshi.Types
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

internal class ApiClientConfig_SearchConfigJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<ApiClientConfig.SearchConfig>() {

  /**
   * The index selectName returns is a key's position in this list, so the branches in fromJson
   * must follow the same order; inserting a key shifts every later index.
   */
  private val options: JsonOptions = JsonOptions.of(
    "search_url_format",
    "fts_search",
    "return_one_type_only",
    "brand",
    "product",
    "min_thresholds",
    "rank_penalty_config",
    "max_brands_to_search",
    "max_products_to_search",
    "max_vibes_to_search",
    "max_suggestions_to_return",
    "min_brands_search_length",
    "min_products_search_length",
    "min_vibes_search_length",
    "min_suggestions_search_length",
    "min_uncategorized_search_length",
    "brands_default_config",
    "products_default_config",
    "overrides",
  )

  private val searchUrlFormatAdapter: JsonAdapter<String> = moshi.adapter(
    String::class.java,
    emptySet(),
    "searchUrlFormat",
  )

  /**
   * Serves both fts_search and return_one_type_only, since both are nullable Booleans.
   */
  private val ftsSearchAdapter: JsonAdapter<Boolean?> = moshi.adapter(
    Boolean::class.javaObjectType,
    emptySet(),
    "ftsSearch",
  )

  private val brandAdapter: JsonAdapter<ApiBrandScore> = moshi.adapter(
    ApiBrandScore::class.java,
    emptySet(),
    "brand",
  )

  private val productAdapter: JsonAdapter<ApiProductScore> = moshi.adapter(
    ApiProductScore::class.java,
    emptySet(),
    "product",
  )

  private val minThresholdsAdapter: JsonAdapter<ApiClientConfig.SearchConfig.MinThresholds> =
    moshi.adapter(
      ApiClientConfig.SearchConfig.MinThresholds::class.java,
      emptySet(),
      "minThresholds",
    )

  private val rankPenaltyConfigAdapter: JsonAdapter<ApiClientConfig.SearchConfig.RankPenaltyConfig> =
    moshi.adapter(
      ApiClientConfig.SearchConfig.RankPenaltyConfig::class.java,
      emptySet(),
      "rankPenaltyConfig",
    )

  /**
   * One nullable Int adapter serves all nine integer keys, from max_brands_to_search through
   * min_uncategorized_search_length.
   */
  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(
    Int::class.javaObjectType,
    emptySet(),
    "maxBrandsToReturn",
  )

  /**
   * Shared by brands_default_config and products_default_config.
   */
  private val defaultResultsConfigAdapter: JsonAdapter<ApiClientConfig.SearchConfig.DefaultResultsConfig> =
    moshi.adapter(
      ApiClientConfig.SearchConfig.DefaultResultsConfig::class.java,
      emptySet(),
      "brandsDefaultConfig",
    )

  /**
   * Map values are parsed by the adapter Moshi supplies for SearchConfig, so each override can
   * carry its own overrides.
   */
  private val overridesAdapter: JsonAdapter<Map<String, ApiClientConfig.SearchConfig>> =
    moshi.adapter(
      Types.newParameterizedType(
        Map::class.java,
        String::class.java,
        ApiClientConfig.SearchConfig::class.java,
      ),
      emptySet(),
      "overrides",
    )

  @Volatile
  private var cachedConstructor: Constructor<ApiClientConfig.SearchConfig>? = null

  override fun fromJson(reader: JsonReader): ApiClientConfig.SearchConfig {
    reader.beginObject()
    // Each cleared bit marks a parameter with a default value that was present in the JSON.
    var mask = -1
    // Every local starts null, and a key missing from the JSON leaves it null; only
    // searchUrlFormat and overrides have a mask bit that tells absence apart from an explicit
    // null.
    var searchUrlFormat: String? = null
    var ftsSearch: Boolean? = null
    var returnOneTypeOnly: Boolean? = null
    var brand: ApiBrandScore? = null
    var product: ApiProductScore? = null
    var minThresholds: ApiClientConfig.SearchConfig.MinThresholds? = null
    var rankPenaltyConfig: ApiClientConfig.SearchConfig.RankPenaltyConfig? = null
    var maxBrandsToReturn: Int? = null
    var maxProductsToReturn: Int? = null
    var maxVibesToReturn: Int? = null
    var maxSuggestionsToReturn: Int? = null
    var minBrandsSearchLength: Int? = null
    var minProductsSearchLength: Int? = null
    var minVibesSearchLength: Int? = null
    var minSuggestionsSearchLength: Int? = null
    var minUncategorizedSearchLength: Int? = null
    var brandsDefaultConfig: ApiClientConfig.SearchConfig.DefaultResultsConfig? = null
    var productsDefaultConfig: ApiClientConfig.SearchConfig.DefaultResultsConfig? = null
    var overrides: Map<String, ApiClientConfig.SearchConfig>? = null
    // A repeated key overwrites the earlier value, and since its mask bit is already cleared, the
    // mask does not change.
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          searchUrlFormat = searchUrlFormatAdapter.fromJson(reader)
          // -2 is ~1, clearing bit 0, which belongs to the searchUrlFormat parameter.
          mask = mask and -2
        }
        // A JSON null is accepted and stored as null because the adapter is nullable; none of
        // these fields is rejected on null.
        1 -> ftsSearch = ftsSearchAdapter.fromJson(reader)
        2 -> returnOneTypeOnly = ftsSearchAdapter.fromJson(reader)
        3 -> brand = brandAdapter.fromJson(reader)
        4 -> product = productAdapter.fromJson(reader)
        5 -> minThresholds = minThresholdsAdapter.fromJson(reader)
        6 -> rankPenaltyConfig = rankPenaltyConfigAdapter.fromJson(reader)
        7 -> maxBrandsToReturn = nullableIntAdapter.fromJson(reader)
        8 -> maxProductsToReturn = nullableIntAdapter.fromJson(reader)
        9 -> maxVibesToReturn = nullableIntAdapter.fromJson(reader)
        10 -> maxSuggestionsToReturn = nullableIntAdapter.fromJson(reader)
        11 -> minBrandsSearchLength = nullableIntAdapter.fromJson(reader)
        12 -> minProductsSearchLength = nullableIntAdapter.fromJson(reader)
        13 -> minVibesSearchLength = nullableIntAdapter.fromJson(reader)
        14 -> minSuggestionsSearchLength = nullableIntAdapter.fromJson(reader)
        15 -> minUncategorizedSearchLength = nullableIntAdapter.fromJson(reader)
        16 -> brandsDefaultConfig = defaultResultsConfigAdapter.fromJson(reader)
        17 -> productsDefaultConfig = defaultResultsConfigAdapter.fromJson(reader)
        18 -> {
          overrides = overridesAdapter.fromJson(reader)
          // -262145 is ~(1 shl 18), clearing the bit of the nineteenth parameter, overrides.
          mask = mask and -262145
        }
        -1 -> {
          // selectName returns -1 without consuming the name, so the name is skipped before its
          // value; unknown keys are ignored rather than rejected.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // -262146 has only bits 0 and 18 cleared, meaning both search_url_format and overrides were
    // read. Example: JSON holding only search_url_format gives -1 and -2 = -2, which fails this
    // test, so the reflective path runs and overrides gets its declared default.
    return if (mask == -262146) {
      @Suppress("UNCHECKED_CAST")
      ApiClientConfig.SearchConfig(
        searchUrlFormat = searchUrlFormat,
        ftsSearch = ftsSearch,
        returnOneTypeOnly = returnOneTypeOnly,
        brand = brand,
        product = product,
        minThresholds = minThresholds,
        rankPenaltyConfig = rankPenaltyConfig,
        maxBrandsToReturn = maxBrandsToReturn,
        maxProductsToReturn = maxProductsToReturn,
        maxVibesToReturn = maxVibesToReturn,
        maxSuggestionsToReturn = maxSuggestionsToReturn,
        minBrandsSearchLength = minBrandsSearchLength,
        minProductsSearchLength = minProductsSearchLength,
        minVibesSearchLength = minVibesSearchLength,
        minSuggestionsSearchLength = minSuggestionsSearchLength,
        minUncategorizedSearchLength = minUncategorizedSearchLength,
        brandsDefaultConfig = brandsDefaultConfig,
        productsDefaultConfig = productsDefaultConfig,
        overrides = overrides,
      )
    } else {
      // The synthetic constructor takes the nineteen values, then the mask as a primitive int,
      // then the marker type. These types must match the declared constructor exactly, or
      // getDeclaredConstructor throws NoSuchMethodException.
      val localConstructor: Constructor<ApiClientConfig.SearchConfig> =
        this.cachedConstructor ?: ApiClientConfig.SearchConfig::class.java.getDeclaredConstructor(
          String::class.java,
          Boolean::class.javaObjectType,
          Boolean::class.javaObjectType,
          ApiBrandScore::class.java,
          ApiProductScore::class.java,
          ApiClientConfig.SearchConfig.MinThresholds::class.java,
          ApiClientConfig.SearchConfig.RankPenaltyConfig::class.java,
          Int::class.javaObjectType,
          Int::class.javaObjectType,
          Int::class.javaObjectType,
          Int::class.javaObjectType,
          Int::class.javaObjectType,
          Int::class.javaObjectType,
          Int::class.javaObjectType,
          Int::class.javaObjectType,
          Int::class.javaObjectType,
          ApiClientConfig.SearchConfig.DefaultResultsConfig::class.java,
          ApiClientConfig.SearchConfig.DefaultResultsConfig::class.java,
          Map::class.java,
          Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER,
        ).also { this.cachedConstructor = it }
      // A bit still set in mask tells the constructor to use that parameter's declared default
      // instead of the null passed here; the marker argument is null.
      localConstructor.newInstance(
        searchUrlFormat,
        ftsSearch,
        returnOneTypeOnly,
        brand,
        product,
        minThresholds,
        rankPenaltyConfig,
        maxBrandsToReturn,
        maxProductsToReturn,
        maxVibesToReturn,
        maxSuggestionsToReturn,
        minBrandsSearchLength,
        minProductsSearchLength,
        minVibesSearchLength,
        minSuggestionsSearchLength,
        minUncategorizedSearchLength,
        brandsDefaultConfig,
        productsDefaultConfig,
        overrides,
        mask,
        null,
      )
    }
  }

  override fun toJson(writer: JsonWriter, value: ApiClientConfig.SearchConfig?) {
    // A null value is rejected; callers that must write null wrap this adapter with nullSafe().
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Keys are written in the order of options, and each value goes through the same adapter
    // fromJson uses for that key.
    writer.beginObject()
    writer.name("search_url_format")
    searchUrlFormatAdapter.toJson(writer, value.searchUrlFormat)
    writer.name("fts_search")
    ftsSearchAdapter.toJson(writer, value.ftsSearch)
    writer.name("return_one_type_only")
    ftsSearchAdapter.toJson(writer, value.returnOneTypeOnly)
    writer.name("brand")
    brandAdapter.toJson(writer, value.brand)
    writer.name("product")
    productAdapter.toJson(writer, value.product)
    writer.name("min_thresholds")
    minThresholdsAdapter.toJson(writer, value.minThresholds)
    writer.name("rank_penalty_config")
    rankPenaltyConfigAdapter.toJson(writer, value.rankPenaltyConfig)
    writer.name("max_brands_to_search")
    nullableIntAdapter.toJson(writer, value.maxBrandsToReturn)
    writer.name("max_products_to_search")
    nullableIntAdapter.toJson(writer, value.maxProductsToReturn)
    writer.name("max_vibes_to_search")
    nullableIntAdapter.toJson(writer, value.maxVibesToReturn)
    writer.name("max_suggestions_to_return")
    nullableIntAdapter.toJson(writer, value.maxSuggestionsToReturn)
    writer.name("min_brands_search_length")
    nullableIntAdapter.toJson(writer, value.minBrandsSearchLength)
    writer.name("min_products_search_length")
    nullableIntAdapter.toJson(writer, value.minProductsSearchLength)
    writer.name("min_vibes_search_length")
    nullableIntAdapter.toJson(writer, value.minVibesSearchLength)
    writer.name("min_suggestions_search_length")
    nullableIntAdapter.toJson(writer, value.minSuggestionsSearchLength)
    writer.name("min_uncategorized_search_length")
    nullableIntAdapter.toJson(writer, value.minUncategorizedSearchLength)
    writer.name("brands_default_config")
    defaultResultsConfigAdapter.toJson(writer, value.brandsDefaultConfig)
    writer.name("products_default_config")
    defaultResultsConfigAdapter.toJson(writer, value.productsDefaultConfig)
    writer.name("overrides")
    overridesAdapter.toJson(writer, value.overrides)
    writer.endObject()
  }

  /**
   * 50 is the exact length of the result: 21 characters of "GeneratedJsonAdapter(", 28 of the
   * class name and 1 for ')'.
   */
  override fun toString(): String = buildString(50) {
    append("GeneratedJsonAdapter(").append("ApiClientConfig.SearchConfig").append(')')
  }
}
