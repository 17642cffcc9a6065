/*
 * Holds the client configuration read from JSON, with Moshi adapters generated for most classes
 * and the rest left to whatever adapter is registered for them. Each nested class maps one JSON
 * object, and @Json names tie properties to keys that can differ from the Kotlin names. When a key
 * is absent, the Kotlin defaults fill the property, and some defaults fall back to values parsed
 * earlier. Nothing here validates ranges or merges the recursive overrides maps; that is left to
 * callers.
 */
package com.qualeren.sdk.internal.framework.api.response

import androidx.annotation.Keep
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Default expressions can read only earlier parameters, so reordering this list can break the
 * fallbacks. With search_config.search_url_format "X" and neither search_url_format nor
 * ikb_search_url_format present, both become "X". A key sent as explicit null yields null instead
 * of the fallback. An absent advanced_tracking gives false, not null.
 */
@JsonClass(generateAdapter = true)
internal class ApiClientConfig(
    @Json(name = "client_name") @JvmField val clientName: String? = null,
    @Json(name = "sync_config") @JvmField val syncConfig: SyncConfig? = null,
    @Json(name = "search_config") @JvmField val searchConfig: SearchConfig? = null,
    @Json(name = "monetize_url_format") @JvmField val monetizeUrlFormat: String? = null,
    @Json(name = "search_url_format") @JvmField val searchUrlFormat: String? = searchConfig?.searchUrlFormat,
    @Json(name = "search_suggestions_url_format") @JvmField val searchSuggestionsUrlFormat: String? = null,
    @Json(name = "ad_server_url_format") @JvmField val adServerUrlFormat: String? = null,
    @Json(name = "ikb_search_url_format") @JvmField val ikbSearchUrlFormat: String? = searchUrlFormat,
    @Json(name = "implementation_config") @JvmField val apiImplementationConfig: ApiImplementationConfig? = null,
    @Json(name = "campaign_ids") @JvmField val campaignIds: Map<String, String>? = null,
    @Json(name = "events") @JvmField val eventsConfig: EventsConfig? = null,
    @Json(name = "overrides") @JvmField val overrides: Map<String, ApiClientConfig>? = null,
    @Json(name = "adverts_config") @JvmField val advertsConfig: AdvertsConfig? = null,
    @Json(name = "advanced_tracking") @JvmField val advancedTracking: Boolean? = false,
) {
    @JsonClass(generateAdapter = true)
    internal data class SyncConfig(
        @Json(name = "data_version") @JvmField val dataVersion: String? = null,
        @Json(name = "start_ref") @JvmField val startRef: String?,
        @Json(name = "update_interval_minutes") val updateIntervalMinutes: Long? = null,
    )

    @JsonClass(generateAdapter = true)
    internal data class SearchConfig(
        @Json(name = "search_url_format") val searchUrlFormat: String? = null,
        @Json(name = "fts_search") @JvmField val ftsSearch: Boolean?,
        @Json(name = "return_one_type_only") val returnOneTypeOnly: Boolean?,
        @Json(name = "brand") @JvmField val brand: ApiBrandScore?,
        @Json(name = "product") @JvmField val product: ApiProductScore?,
        @Json(name = "min_thresholds") @JvmField val minThresholds: MinThresholds?,
        @Json(name = "rank_penalty_config") @JvmField val rankPenaltyConfig: RankPenaltyConfig?,
        @Json(name = "max_brands_to_search") @JvmField val maxBrandsToReturn: Int?,
        @Json(name = "max_products_to_search") @JvmField val maxProductsToReturn: Int?,
        @Json(name = "max_vibes_to_search") @JvmField val maxVibesToReturn: Int?,
        @Json(name = "max_suggestions_to_return") @JvmField val maxSuggestionsToReturn: Int?,
        @Json(name = "min_brands_search_length") @JvmField val minBrandsSearchLength: Int?,
        @Json(name = "min_products_search_length") @JvmField val minProductsSearchLength: Int?,
        @Json(name = "min_vibes_search_length") @JvmField val minVibesSearchLength: Int?,
        @Json(name = "min_suggestions_search_length") @JvmField val minSuggestionsSearchLength: Int?,
        @Json(name = "min_uncategorized_search_length") val minUncategorizedSearchLength: Int?,
        @Json(name = "brands_default_config") @JvmField val brandsDefaultConfig: DefaultResultsConfig?,
        @Json(name = "products_default_config") @JvmField val productsDefaultConfig: DefaultResultsConfig?,
        @Json(name = "overrides") @JvmField val overrides: Map<String, SearchConfig>? = null,
    ) {
        // Either threshold is null when its key is absent.
        @JsonClass(generateAdapter = true)
        internal data class MinThresholds(
            @Json(name = "brand") @JvmField val brand: Double? = null,
            @Json(name = "product") @JvmField val product: Double? = null,
        )

        // A missing brands, products or vibes object becomes RankPenaltyParameters(), so no branch
        // is ever null.
        @JsonClass(generateAdapter = true)
        internal data class RankPenaltyConfig(
            @Json(name = "brands") @JvmField val brands: RankPenaltyParameters = RankPenaltyParameters(),
            @Json(name = "products") @JvmField val products: RankPenaltyParameters = RankPenaltyParameters(),
            @Json(name = "vibes") @JvmField val vibes: RankPenaltyParameters = RankPenaltyParameters(),
        ) {
            /**
             * When a key is absent, weight is 1.0 and skew is 1000. Both are non-null, so an
             * explicit JSON null here is not accepted.
             */
            @JsonClass(generateAdapter = true)
            internal data class RankPenaltyParameters(
                @Json(name = "weight") @JvmField val weight: Double = 1.0,
                @Json(name = "skew") @JvmField val skew: Int = 1000,
            )
        }

        // Both flags stay false unless the JSON sets them.
        @JsonClass(generateAdapter = true)
        internal data class DefaultResultsConfig(
            @Json(name = "supplement_no_results") @JvmField val supplementNoResults: Boolean = false,
            @Json(name = "supplement_results") @JvmField val supplementResults: Boolean = false,
        )
    }

    @Keep
    internal data class ApiImplementationConfig(
        val properties: Map<String, Any>? = null,
        val lists: Map<String, List<Any>>? = null,
    )

    /**
     * Events stay enabled when the key is missing. Repeated names in custom or disallowed collapse
     * because both are sets.
     */
    @JsonClass(generateAdapter = true)
    internal data class EventsConfig(
        @Json(name = "enabled") val enabled: Boolean = true,
        @Json(name = "custom") val custom: Set<String>? = null,
        @Json(name = "disallowed") val disallowed: Set<String>? = null,
    )

    /**
     * The social_hub key fills miviLor. None of the three fields has a default.
     */
    @JsonClass(generateAdapter = true)
    internal data class AdvertsConfig(
        @Json(name = "nimbus_fullscreen") val nimbusFullscreen: NimbusFullscreen?,
        @Json(name = "nimbus_above_kb") val nimbusAboveKb: NimbusAboveKb?,
        @Json(name = "social_hub") val miviLor: MiviLor?,
    ) {
        /**
         * The probability is stored as given, with no range check.
         */
        @JsonClass(generateAdapter = true)
        data class NimbusFullscreen(
            @Json(name = "probability") val probability: Float?,
        )

        /**
         * refresh_rate maps to refreshRateSeconds, and enabled stays null when absent.
         */
        @JsonClass(generateAdapter = true)
        data class NimbusAboveKb(
            @Json(name = "enabled") val enabled: Boolean?,
            @Json(name = "refresh_rate") val refreshRateSeconds: Int?,
        )

        /**
         * placementStart and placementStep become 0 when absent but stay null if sent as null.
         */
        @JsonClass(generateAdapter = true)
        data class MiviLor(
            @Json(name = "name") val name: String?,
            @Json(name = "type") val type: String?,
            @Json(name = "placement_start") val placementStart: Int? = 0,
            @Json(name = "placement_step") val placementStep: Int? = 0,
        )
    }
}
