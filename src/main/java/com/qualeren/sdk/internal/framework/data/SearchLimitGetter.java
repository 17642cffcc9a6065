package com.qualeren.sdk.internal.framework.data;

import com.qualeren.sdk.internal.framework.api.response.ApiClientConfig;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import util.Intrinsics;

public final class SearchLimitGetter extends Lambda implements Function1 {
    public static final SearchLimitGetter INSTANCE = new SearchLimitGetter();

    @Override
    public final Object invoke(Object obj) {
        // Selector that returns maxBrandsToReturn from an ApiClientConfig.SearchConfig.
        ApiClientConfig.SearchConfig $this$getProperty = (ApiClientConfig.SearchConfig) obj;
        Intrinsics.checkNotNullParameter($this$getProperty, "$this$getProperty");
        // ClientConfig.getResultLimit uses this; a null lets the lookup try the next level, and
        // null everywhere gives 9.
        return $this$getProperty.maxBrandsToReturn;
    }

    public SearchLimitGetter() {
        super(1);
    }
}
