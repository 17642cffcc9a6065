package com.qualeren.sdk.internal.framework.data;

import com.qualeren.sdk.internal.framework.api.response.ApiClientConfig;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import util.Intrinsics;

public final class SearchEnabledGetter extends Lambda implements Function1 {
    public static final SearchEnabledGetter INSTANCE = new SearchEnabledGetter();

    @Override
    public final Object invoke(Object obj) {
        // Selector that returns ftsSearch from an ApiClientConfig.SearchConfig.
        ApiClientConfig.SearchConfig $this$getProperty = (ApiClientConfig.SearchConfig) obj;
        Intrinsics.checkNotNullParameter($this$getProperty, "$this$getProperty");
        // ClientConfig.isChannelEnabled uses this; a null lets the lookup try the next config
        // level, and null everywhere means enabled.
        return $this$getProperty.ftsSearch;
    }

    public SearchEnabledGetter() {
        super(1);
    }
}
