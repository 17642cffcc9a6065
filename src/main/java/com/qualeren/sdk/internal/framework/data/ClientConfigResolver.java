/*
 * Builds a ClientConfig from an optional ApiClientConfig and a locale. A locale-matched entry from
 * the config's overrides wins field by field over the base config. Sync and events configs fall
 * back further to fixed defaults, while URL formats and the adverts config stay null when neither
 * level sets them. Campaign ids are merged rather than replaced, and advanced tracking is read
 * from the base config only.
 */
package com.qualeren.sdk.internal.framework.data;

import com.qualeren.sdk.internal.DefaultEventsConfig;
import com.qualeren.sdk.internal.DefaultSyncConfig;
import com.qualeren.sdk.internal.framework.api.response.ApiClientConfig;

import java.util.LinkedHashMap;
import java.util.Map;

import locale.LocaleMatcher;

public abstract class ClientConfigResolver implements config.ClientConfigSource {
  public static ClientConfig resolve(
      ApiClientConfig apiConfig, String rootCampaignId, String locale,
      config.ClickAction defaultChannelOverride) {
    wi.q_2.q(rootCampaignId, "rootCampaignId");
    wi.q_2.q(defaultChannelOverride, "defaultChannelOverride");
    // Select override config matching the locale
    Map<String, ApiClientConfig> overrideMap = apiConfig != null ? apiConfig.overrides : null;
    ApiClientConfig overrideConfig = null;
    if (overrideMap != null) {
      Map<String, ApiClientConfig> configs = overrideMap;
      // Only the map's keys are offered to the matcher; if the lookup below yields null, every
      // field comes from the base config alone.
      Object closestLocale = LocaleMatcher.matcher.invoke(
          locale,
          kj.p_2.z1(configs.keySet()));
      overrideConfig = configs.get(closestLocale);
    }

    // Build campaignIds map
    Map<String, String> campaignIds = new LinkedHashMap<>();
    // Merge order is root id, then base ids, then override ids, and later puts win per key: root
    // r1, base {main=a, x=b} and override {x=c} give {main=a, x=c}.
    campaignIds.put("main", rootCampaignId);
    if (null != apiConfig) {
      Map<String, String> apiCampaignIds = apiConfig.campaignIds;
      if (apiCampaignIds != null) {
        for (Map.Entry<String, String> entry : apiCampaignIds.entrySet()) {
          String key = entry.getKey();
          String value = entry.getValue();
          campaignIds.put(key, value);
        }
      }
    }
    if (null != overrideConfig) {
      Map<String, String> overrideCampaignIds = overrideConfig.campaignIds;
      if (overrideCampaignIds != null) {
        for (Map.Entry<String, String> entry : overrideCampaignIds.entrySet()) {
          String key = entry.getKey();
          String value = entry.getValue();
          campaignIds.put(key, value);
        }
      }
    }

    Map<String, String> campaignIdsCopy = kj.x_2.U1(campaignIds);

    // Select sync config
    ApiClientConfig.SyncConfig sync = null;
    // The conditional assigns the override's value and enters the block only when there is no
    // override or that value is null; the URL, events and adverts selections below use the same
    // pattern.
    if (overrideConfig != null ? (sync = overrideConfig.syncConfig) == null : true) {
      if (apiConfig != null) {
        sync = apiConfig.syncConfig;
      }
      // After this step sync is never null in the result.
      if (sync==null) {
        sync = DefaultSyncConfig.syncConfig;
      }
    }

    // Main campaign id, falling back to the root campaign id
    String mainBrand = campaignIdsCopy.get("main");
    // Used only if the lookup returns null, since the merge always puts a main entry first.
    if (mainBrand == null) {
      mainBrand = rootCampaignId;
    }

    // Select monetize URL format
    String monetizeUrlFormat = null;
    if (overrideConfig != null ? (monetizeUrlFormat = overrideConfig.monetizeUrlFormat) == null : true) {
      if (apiConfig != null) {
        monetizeUrlFormat = apiConfig.monetizeUrlFormat;
      }
    }

    // Select search URL format
    String searchUrlFormat = null;
    if (overrideConfig != null ? (searchUrlFormat = overrideConfig.searchUrlFormat) == null : true) {
      if (apiConfig != null) {
        searchUrlFormat = apiConfig.searchUrlFormat;
      }
    }

    // Select search suggestions URL format
    String searchSuggestionsUrlFormat = null;
    if (overrideConfig != null ? (searchSuggestionsUrlFormat = overrideConfig.searchSuggestionsUrlFormat) == null : true) {
      if (apiConfig != null) {
        searchSuggestionsUrlFormat = apiConfig.searchSuggestionsUrlFormat;
      }
    }

    // Select ad server URL format
    String adServerUrlFormat = null;
    if (overrideConfig != null ? (adServerUrlFormat = overrideConfig.adServerUrlFormat) == null : true) {
      if (apiConfig != null) {
        adServerUrlFormat = apiConfig.adServerUrlFormat;
      }
    }

    String ikbSearchUrlFormat = null;
    if (overrideConfig != null ? (ikbSearchUrlFormat = overrideConfig.ikbSearchUrlFormat) == null : true) {
      if (apiConfig != null) {
        ikbSearchUrlFormat = apiConfig.ikbSearchUrlFormat;
      }
    }

    // Search configs are not merged; the override's and the base's are passed on separately, and
    // either may be null.
    ApiClientConfig.SearchConfig overrideSearch = overrideConfig != null ? overrideConfig.searchConfig : null;
    ApiClientConfig.SearchConfig defaultSearch = apiConfig != null ? apiConfig.searchConfig : null;

    // Select events config
    ApiClientConfig.EventsConfig events = null;
    if (overrideConfig != null ? (events = overrideConfig.eventsConfig) == null : true) {
      if (apiConfig != null) {
        events = apiConfig.eventsConfig;
      }
    // Reached only inside the fallback block, yet events is non-null on every path: an override
    // value skips the block, and otherwise the base config or the default fills it.
    if (events == null) {
      events = DefaultEventsConfig.eventsConfig;
      }

    }

    // Select adverts config
    ApiClientConfig.AdvertsConfig adverts = null;
    if (overrideConfig != null ? (adverts = overrideConfig.advertsConfig) == null : true) {
      if (apiConfig != null) {
        adverts = apiConfig.advertsConfig;
      }
    }

    // Select advanced tracking config.
    boolean advancedTracking = apiConfig != null && apiConfig.advancedTracking != null
        ? apiConfig.advancedTracking
        : false;

    return new ClientConfig(rootCampaignId, sync, mainBrand, campaignIdsCopy, events,
        monetizeUrlFormat, searchUrlFormat, searchSuggestionsUrlFormat, adServerUrlFormat,
            ikbSearchUrlFormat,
        advancedTracking, defaultSearch, overrideSearch, adverts, defaultChannelOverride);
  }
}
