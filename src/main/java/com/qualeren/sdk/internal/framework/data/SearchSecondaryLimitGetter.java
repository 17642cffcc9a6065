package com.qualeren.sdk.internal.framework.data;

import com.qualeren.sdk.internal.framework.api.response.ApiClientConfig;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import util.Intrinsics;

public final class SearchSecondaryLimitGetter extends Lambda implements Function1 {
    public static final SearchSecondaryLimitGetter INSTANCE = new SearchSecondaryLimitGetter();

    @Override
    public final Object invoke(Object obj) {
        // Selector that returns maxProductsToReturn from an ApiClientConfig.SearchConfig.
        ApiClientConfig.SearchConfig $this$getProperty = (ApiClientConfig.SearchConfig) obj;
        Intrinsics.checkNotNullParameter($this$getProperty, "$this$getProperty");
        // ClientConfig.getPageSize uses this; a null lets the lookup try the next config level,
        // and null at every level gives 9.
        return $this$getProperty.maxProductsToReturn;
    }

    public SearchSecondaryLimitGetter() {
        super(1);
    }
}
