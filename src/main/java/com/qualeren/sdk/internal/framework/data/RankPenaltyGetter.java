package com.qualeren.sdk.internal.framework.data;

import com.qualeren.sdk.internal.framework.api.response.ApiClientConfig;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import util.Intrinsics;

public final class RankPenaltyGetter extends Lambda implements Function1 {
    public static final RankPenaltyGetter INSTANCE = new RankPenaltyGetter();

    @Override
    public final Object invoke(Object obj) {
        // Selector that returns rankPenaltyConfig from an ApiClientConfig.SearchConfig.
        ApiClientConfig.SearchConfig $this$getProperty = (ApiClientConfig.SearchConfig) obj;
        Intrinsics.checkNotNullParameter($this$getProperty, "$this$getProperty");
        // ClientConfig.getRankPenaltyConfig passes this to resolveChannelProperty; a null here
        // lets the lookup fall through to the next config level.
        return $this$getProperty.rankPenaltyConfig;
    }

    public RankPenaltyGetter() {
        super(1);
    }
}
