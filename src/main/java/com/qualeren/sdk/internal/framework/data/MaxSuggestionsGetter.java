package com.qualeren.sdk.internal.framework.data;

import com.qualeren.sdk.internal.framework.api.response.ApiClientConfig;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import util.Intrinsics;

public final class MaxSuggestionsGetter extends Lambda implements Function1 {
    public static final MaxSuggestionsGetter INSTANCE = new MaxSuggestionsGetter();

    @Override
    public final Object invoke(Object obj) {
        // Selector function that returns the maxSuggestionsToReturn field of an
        // ApiClientConfig.SearchConfig.
        ApiClientConfig.SearchConfig $this$getProperty = (ApiClientConfig.SearchConfig) obj;
        // The config must be non-null; the field itself may be null.
        Intrinsics.checkNotNullParameter($this$getProperty, "$this$getProperty");
        return $this$getProperty.maxSuggestionsToReturn;
    }

    public MaxSuggestionsGetter() {
        super(1);
    }
}
