/*
 * Reads and writes the top-level client configuration object, mapping fourteen snake_case JSON
 * keys onto ApiClientConfig properties through one child adapter per property type, all obtained
 * from the Moshi instance passed in. fromJson walks the object once and clears one bit in a mask
 * for each known key it sees. If all fourteen keys were seen, it calls the normal constructor.
 * Otherwise it calls Kotlin's synthetic default-argument constructor, found by reflection and
 * cached in constructorRef, so that absent properties get their declared defaults. toJson writes
 * every property back under the same keys.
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

internal class ApiClientConfigJsonAdapter(moshi: Moshi) : JsonAdapter<ApiClientConfig>() {
  /**
   * The reflected constructor is looked up on the first parse that lacks a key and is reused
   * afterwards. Volatile makes a value stored by one thread visible to others. Two threads racing
   * on the first lookup may both look it up, and the later write replaces the earlier one.
   */
  @Volatile
  private var constructorRef: Constructor<ApiClientConfig>? = null

  /**
   * selectName returns the position of a key in this list, so the order here must match the
   * when-branch numbers and the mask bits in fromJson. For example, "events" is index 10 and
   * clears bit 10.
   */
  private val options: JsonOptions = JsonOptions.of(
      "client_name", "sync_config", "search_config", "monetize_url_format",
      "search_url_format", "search_suggestions_url_format", "ad_server_url_format",
      "ikb_search_url_format", "implementation_config", "campaign_ids", "events", "overrides", "adverts_config",
      "advanced_tracking")

  /**
   * The last argument names the property for Moshi's error messages. This single String adapter is
   * reused for clientName and all five URL-format fields, in both fromJson and toJson.
   */
  private val clientNameAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
      emptySet(), "clientName")

  private val syncConfigAdapter: JsonAdapter<ApiClientConfig.SyncConfig> =
      moshi.adapter<ApiClientConfig.SyncConfig>(ApiClientConfig.SyncConfig::class.java,
      emptySet(), "syncConfig")

  private val searchConfigAdapter: JsonAdapter<ApiClientConfig.SearchConfig> =
      moshi.adapter<ApiClientConfig.SearchConfig>(ApiClientConfig.SearchConfig::class.java,
      emptySet(), "searchConfig")

  private val implementationConfigAdapter: JsonAdapter<ApiClientConfig.ApiImplementationConfig> =
      moshi.adapter<ApiClientConfig.ApiImplementationConfig>(
      ApiClientConfig.ApiImplementationConfig::class.java, emptySet(),
      "apiImplementationConfig")

  private val campaignIdsAdapter: JsonAdapter<Map<String, String>> =
      moshi.adapter<Map<String, String>>(Types.newParameterizedType(Map::class.java, String::class.java,
      String::class.java), emptySet(), "campaignIds")

  private val eventsConfigAdapter: JsonAdapter<ApiClientConfig.EventsConfig> =
      moshi.adapter<ApiClientConfig.EventsConfig>(ApiClientConfig.EventsConfig::class.java,
      emptySet(), "eventsConfig")

  /**
   * The map values are whole ApiClientConfig objects, so an "overrides" entry is parsed by the
   * adapter Moshi resolves for ApiClientConfig and can nest further overrides.
   */
  private val overridesAdapter:
      JsonAdapter<Map<String, ApiClientConfig>> = moshi.adapter<Map<String, ApiClientConfig>>(
      Types.newParameterizedType(Map::class.java, String::class.java, ApiClientConfig::class.java),
      emptySet(), "overrides")

  private val advertsConfigAdapter: JsonAdapter<ApiClientConfig.AdvertsConfig> =
      moshi.adapter<ApiClientConfig.AdvertsConfig>(ApiClientConfig.AdvertsConfig::class.java, emptySet(),
      "advertsConfig")

  /**
   * javaObjectType asks for the boxed Boolean adapter, matching the nullable local and property
   * for advanced_tracking.
   */
  private val advancedTrackingAdapter: JsonAdapter<Boolean> =
      moshi.adapter<Boolean>(Boolean::class.javaObjectType, emptySet(), "advancedTracking")

  override fun toString(): String = "GeneratedJsonAdapter(ApiClientConfig)"

  override fun fromJson(reader: JsonReader): ApiClientConfig {
    // A cleared bit marks a property that was present in the JSON.
    var mask = -1
    // Each local stays null unless its key appears. A key present with a JSON null also yields
    // null but still clears its bit, so the property gets null rather than its default.
    var clientName: String? = null
    var syncConfig: ApiClientConfig.SyncConfig? = null
    var searchConfig: ApiClientConfig.SearchConfig? = null
    var monetizeUrlFormat: String? = null
    var searchUrlFormat: String? = null
    var searchSuggestionsUrlFormat: String? = null
    var adServerUrlFormat: String? = null
    var ikbSearchUrlFormat: String? = null
    var implementationConfig: ApiClientConfig.ApiImplementationConfig? = null
    var campaignIds: Map<String, String>? = null
    var eventsConfig: ApiClientConfig.EventsConfig? = null
    var overrides: Map<String, ApiClientConfig>? = null
    var advertsConfig: ApiClientConfig.AdvertsConfig? = null
    var advancedTracking: Boolean? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // A key that appears twice is read twice, and the later value wins; its bit is simply
      // cleared again.
      when (reader.selectName(options)) {
        0 -> {
          clientName = clientNameAdapter.fromJson(reader)
          mask = mask and (1 shl 0).inv()
        }
        1 -> {
          syncConfig = syncConfigAdapter.fromJson(reader)
          mask = mask and (1 shl 1).inv()
        }
        2 -> {
          searchConfig = searchConfigAdapter.fromJson(reader)
          mask = mask and (1 shl 2).inv()
        }
        3 -> {
          monetizeUrlFormat = clientNameAdapter.fromJson(reader)
          mask = mask and (1 shl 3).inv()
        }
        4 -> {
          searchUrlFormat = clientNameAdapter.fromJson(reader)
          mask = mask and (1 shl 4).inv()
        }
        5 -> {
          searchSuggestionsUrlFormat = clientNameAdapter.fromJson(reader)
          mask = mask and (1 shl 5).inv()
        }
        6 -> {
          adServerUrlFormat = clientNameAdapter.fromJson(reader)
          mask = mask and (1 shl 6).inv()
        }
        7 -> {
          ikbSearchUrlFormat = clientNameAdapter.fromJson(reader)
          mask = mask and (1 shl 7).inv()
        }
        8 -> {
          implementationConfig = implementationConfigAdapter.fromJson(reader)
          mask = mask and (1 shl 8).inv()
        }
        9 -> {
          campaignIds = campaignIdsAdapter.fromJson(reader)
          mask = mask and (1 shl 9).inv()
        }
        10 -> {
          eventsConfig = eventsConfigAdapter.fromJson(reader)
          mask = mask and (1 shl 10).inv()
        }
        11 -> {
          // This recursion means an override map entry goes through the same present/absent mask
          // logic as the top-level object.
          overrides = overridesAdapter.fromJson(reader)
          mask = mask and (1 shl 11).inv()
        }
        12 -> {
          advertsConfig = advertsConfigAdapter.fromJson(reader)
          mask = mask and (1 shl 12).inv()
        }
        13 -> {
          advancedTracking = advancedTrackingAdapter.fromJson(reader)
          mask = mask and (1 shl 13).inv()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // After a -1 match the name is still unread, so skipName must run first; skipValue then
          // discards the whole value, including any nested object or array.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // 0x3fff covers bits 0 to 13, so this matches only when all fourteen keys were present. In
    // that case no defaults are needed and the plain constructor is enough.
    if (mask == 0x3fff.inv()) {
      return ApiClientConfig(
          clientName = clientName,
          syncConfig = syncConfig,
          searchConfig = searchConfig,
          monetizeUrlFormat = monetizeUrlFormat,
          searchUrlFormat = searchUrlFormat,
          searchSuggestionsUrlFormat = searchSuggestionsUrlFormat,
          adServerUrlFormat = adServerUrlFormat,
          ikbSearchUrlFormat = ikbSearchUrlFormat,
          apiImplementationConfig = implementationConfig,
          campaignIds = campaignIds,
          eventsConfig = eventsConfig,
          overrides = overrides,
          advertsConfig = advertsConfig,
          advancedTracking = advancedTracking
      )
    }
    // Some properties were absent: the synthetic constructor applies their defaults.
    val localConstructor: Constructor<ApiClientConfig> = this.constructorRef
        ?: ApiClientConfig::class.java.getDeclaredConstructor(String::class.java,
            ApiClientConfig.SyncConfig::class.java, ApiClientConfig.SearchConfig::class.java,
            String::class.java, String::class.java, String::class.java, String::class.java,
            String::class.java, ApiClientConfig.ApiImplementationConfig::class.java, Map::class.java,
            ApiClientConfig.EventsConfig::class.java, Map::class.java,
            ApiClientConfig.AdvertsConfig::class.java, Boolean::class.javaObjectType,
            Int::class.java, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
    // The mask tells the synthetic constructor which arguments to replace with defaults, and the
    // trailing null fills its marker parameter. For example, JSON with only client_name and events
    // gives mask = ~0x401. Bits 1 to 9 and 11 to 13 remain set, so those twelve properties take
    // their defaults, while clientName and eventsConfig keep the parsed values.
    return localConstructor.newInstance(clientName, syncConfig, searchConfig, monetizeUrlFormat,
        searchUrlFormat, searchSuggestionsUrlFormat, adServerUrlFormat, ikbSearchUrlFormat,
        implementationConfig, campaignIds, eventsConfig, overrides, advertsConfig, advancedTracking,
        mask, null)
  }

  /**
   * Only a null root object is rejected here; callers wanting null output must wrap this adapter
   * with nullSafe(). Null property values are passed on to the child adapters as they are.
   */
  override fun toJson(writer: JsonWriter, value_: ApiClientConfig?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Keys are always written in the same order as the options list, and every property is written
    // regardless of whether it came from JSON or a default.
    writer.beginObject()
    writer.name("client_name")
    clientNameAdapter.toJson(writer, value_.clientName)
    writer.name("sync_config")
    syncConfigAdapter.toJson(writer, value_.syncConfig)
    writer.name("search_config")
    searchConfigAdapter.toJson(writer, value_.searchConfig)
    writer.name("monetize_url_format")
    clientNameAdapter.toJson(writer, value_.monetizeUrlFormat)
    writer.name("search_url_format")
    clientNameAdapter.toJson(writer, value_.searchUrlFormat)
    writer.name("search_suggestions_url_format")
    clientNameAdapter.toJson(writer, value_.searchSuggestionsUrlFormat)
    writer.name("ad_server_url_format")
    clientNameAdapter.toJson(writer, value_.adServerUrlFormat)
    writer.name("ikb_search_url_format")
    clientNameAdapter.toJson(writer, value_.ikbSearchUrlFormat)
    writer.name("implementation_config")
    implementationConfigAdapter.toJson(writer, value_.apiImplementationConfig)
    writer.name("campaign_ids")
    campaignIdsAdapter.toJson(writer, value_.campaignIds)
    writer.name("events")
    eventsConfigAdapter.toJson(writer, value_.eventsConfig)
    writer.name("overrides")
    overridesAdapter.toJson(writer, value_.overrides)
    writer.name("adverts_config")
    advertsConfigAdapter.toJson(writer, value_.advertsConfig)
    writer.name("advanced_tracking")
    advancedTrackingAdapter.toJson(writer, value_.advancedTracking)
    writer.endObject()
  }
}
