package com.qualeren.sdk.internal.framework.data;

import com.qualeren.sdk.internal.framework.api.response.ApiClientConfig;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import util.Intrinsics;

public final class MinSuggestionsSearchLengthGetter extends Lambda implements Function1 {
    public static final MinSuggestionsSearchLengthGetter INSTANCE = new MinSuggestionsSearchLengthGetter();

    @Override
    public final Object invoke(Object obj) {
        // Selector function that returns the minSuggestionsSearchLength field of an
        // ApiClientConfig.SearchConfig.
        ApiClientConfig.SearchConfig $this$getProperty = (ApiClientConfig.SearchConfig) obj;
        Intrinsics.checkNotNullParameter($this$getProperty, "$this$getProperty");
        // The stored value is returned as is, including null.
        return $this$getProperty.minSuggestionsSearchLength;
    }

    public MinSuggestionsSearchLengthGetter() {
        super(1);
    }
}
