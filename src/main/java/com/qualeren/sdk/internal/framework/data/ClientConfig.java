/*
 * Holds the resolved client settings and answers per-channel search questions. Campaign ids, URL
 * templates and the sync, events and adverts configs are held as given. Each per-channel getter
 * passes a property getter to resolveChannelProperty. For the default channel, that method first
 * swaps in the name returned by defaultChannelOverride. resolveProperty then walks a fallback
 * chain across the channel-specific and default search configs, and the getters substitute fixed
 * defaults when every level returns null.
 */
package com.qualeren.sdk.internal.framework.data;

import com.qualeren.sdk.SearchChannel;
import com.qualeren.sdk.internal.DefaultScoring;
import com.qualeren.sdk.internal.framework.api.response.ApiClientConfig;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import util.Intrinsics;

import java.util.Map;

public final class ClientConfig {
    public final ApiClientConfig.AdvertsConfig advertsConfig;
    public final ApiClientConfig.SearchConfig channelSearchConfig;
    public final String monetizeUrlFormat;
    public final String mainBrand;
    public final ApiClientConfig.SearchConfig defaultSearchConfig;
    public final String adServerUrlFormat;
    public final String rootCampaignId;
    public final ApiClientConfig.EventsConfig eventsConfig;
    public final String ikbSearchUrlFormat;
    /**
     * Invoked on every lookup for the default channel; it returns a channel name to use instead,
     * or null to keep the default channel's own name.
     */
    public final Function0 defaultChannelOverride;
    public final String searchSuggestionsUrlFormat;
    public final String searchUrlFormat;
    public final boolean advancedTracking;
    public final ApiClientConfig.SyncConfig syncConfig;
    public final Map campaignIds;

    /**
     * Only four arguments are null-checked; mainBrand, campaignIds and both search configs may be
     * null.
     */
    public ClientConfig(String rootCampaignId, ApiClientConfig.SyncConfig syncConfig, String mainBrand, Map campaignIds, ApiClientConfig.EventsConfig eventsConfig, String monetizeUrlFormat, String searchUrlFormat, String searchSuggestionsUrlFormat, String adServerUrlFormat, String ikbSearchUrlFormat, boolean advancedTracking, ApiClientConfig.SearchConfig defaultSearchConfig, ApiClientConfig.SearchConfig channelSearchConfig, ApiClientConfig.AdvertsConfig advertsConfig, Function0 defaultChannelOverride) {
        Intrinsics.checkNotNullParameter(rootCampaignId, "rootCampaignId");
        Intrinsics.checkNotNullParameter(syncConfig, "syncConfig");
        Intrinsics.checkNotNullParameter(eventsConfig, "eventsConfig");
        Intrinsics.checkNotNullParameter(defaultChannelOverride, "defaultChannelOverride");
        this.rootCampaignId = rootCampaignId;
        this.syncConfig = syncConfig;
        this.mainBrand = mainBrand;
        this.campaignIds = campaignIds;
        this.eventsConfig = eventsConfig;
        this.monetizeUrlFormat = monetizeUrlFormat;
        this.searchUrlFormat = searchUrlFormat;
        this.searchSuggestionsUrlFormat = searchSuggestionsUrlFormat;
        this.adServerUrlFormat = adServerUrlFormat;
        this.ikbSearchUrlFormat = ikbSearchUrlFormat;
        this.advancedTracking = advancedTracking;
        this.defaultSearchConfig = defaultSearchConfig;
        this.channelSearchConfig = channelSearchConfig;
        this.advertsConfig = advertsConfig;
        this.defaultChannelOverride = defaultChannelOverride;
    }

    /** The suggestions URL template (search_suggestions_url_format). */
    public final String getSuggestionUrl() {
        return searchSuggestionsUrlFormat;
    }

    /**
     * Falls back to DefaultScoring.rankPenalty when no config level defines a rank penalty.
     */
    public final ApiClientConfig.SearchConfig.RankPenaltyConfig getRankPenaltyConfig(SearchChannel channel) {
        Intrinsics.checkNotNullParameter(channel, "channel");
        ApiClientConfig.SearchConfig.RankPenaltyConfig rankPenaltyConfig = (ApiClientConfig.SearchConfig.RankPenaltyConfig) resolveChannelProperty(channel, RankPenaltyGetter.INSTANCE);
        if (rankPenaltyConfig == null) {
            return DefaultScoring.rankPenalty;
        } else {
            return rankPenaltyConfig;
        }
    }

    /**
     * Only null triggers the fallback, so a configured 0 is returned as 0, while a limit set at no
     * level gives 9.
     */
    public final int getResultLimit(SearchChannel channel) {
        Intrinsics.checkNotNullParameter(channel, "channel");
        Integer resultLimit = (Integer) resolveChannelProperty(channel, SearchLimitGetter.INSTANCE);
        if (resultLimit == null) {
            return 9;
        } else {
            return resultLimit.intValue();
        }
    }

    /**
     * Resolves through the secondary-limit getter, with the same fallback of 9 as the result
     * limit.
     */
    public final int getPageSize(SearchChannel channel) {
        Integer pageSize;
        Intrinsics.checkNotNullParameter(channel, "channel");
        pageSize = (Integer) resolveChannelProperty(channel, SearchSecondaryLimitGetter.INSTANCE);
        if (pageSize == null) {
            return 9;
        } else {
            return pageSize.intValue();
        }
    }

    /**
     * A channel counts as enabled unless some config level explicitly sets it to false.
     */
    public final boolean isChannelEnabled(SearchChannel channel) {
        Intrinsics.checkNotNullParameter(channel, "channel");
        Boolean channelEnabled = (Boolean) resolveChannelProperty(channel, SearchEnabledGetter.INSTANCE);
        if (channelEnabled == null) {
            return true;
        } else {
            return channelEnabled.booleanValue();
        }
    }

    public final Object resolveChannelProperty(SearchChannel channel, Function1 getter) {
        Object result;
        SearchChannel.Companion.getClass();
        // For the default channel, the override name decides which override entries apply, so it
        // can borrow another channel's settings.
        if (Intrinsics.areEqual(channel, SearchChannel.defaultChannel)) {
            String override = (String) this.defaultChannelOverride.invoke();
            if (override == null) {
                // A null override keeps the default channel's own name as the lookup key.
                override = SearchChannel.defaultChannel.getName();
            }

            result = this.resolveProperty(override, getter);
        } else {
            result = this.resolveProperty(channel.getName(), getter);
        }

        return result;
    }

    /**
     * Returns the first non-null value in this order: the channel config's override for
     * channelName, the channel config itself, the default config's override for channelName, then
     * the default config itself. For example, if channel "news" has no override value but the
     * channel config sets a limit of 5, the result is 5, even if the default config's "news"
     * override says 12.
     */
    public final Object resolveProperty(String channelName, Function1 getter) {
        Object value;
        ApiClientConfig.SearchConfig channelConfig = this.channelSearchConfig;

        if (channelConfig != null) {
            Map overrides = channelConfig.overrides;
            if (overrides != null) {
                ApiClientConfig.SearchConfig channelOverride = (ApiClientConfig.SearchConfig)overrides.get(channelName);
                if (channelOverride != null) {
                    value = getter.invoke(channelOverride);
                    // A null from the getter means the property is unset at this level, so the
                    // lookup falls through to the next one.
                    if (value != null) {
                        return value;
                    }
                }
            }
        }

        if (channelConfig != null) {
            value = getter.invoke(channelConfig);
        } else {
            value = null;
        }

        // The default search config is consulted only when neither channel-config level produced a
        // value.
        if (value == null) {
            ApiClientConfig.SearchConfig defaultConfig = this.defaultSearchConfig;
            Map overrides1;
            if (defaultConfig != null && (overrides1 = defaultConfig.overrides) != null) {
                ApiClientConfig.SearchConfig overrideChannelDefaultConfig = (ApiClientConfig.SearchConfig)overrides1.get(channelName);
                if (overrideChannelDefaultConfig != null) {
                    value = getter.invoke(overrideChannelDefaultConfig);
                } else {
                    value = null;
                }
            } else {
                value = null;
            }

            if (value == null) {
                if (defaultConfig != null) {
                    value = getter.invoke(defaultConfig);
                } else {
                    value = null;
                }
            }
        }

        // Null when no level defines the property; the public getters supply their own defaults in
        // that case.
        return value;
    }

}
