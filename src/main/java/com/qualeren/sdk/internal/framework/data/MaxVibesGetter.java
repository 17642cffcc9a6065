package com.qualeren.sdk.internal.framework.data;

import com.qualeren.sdk.internal.framework.api.response.ApiClientConfig;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import util.Intrinsics;

public final class MaxVibesGetter extends Lambda implements Function1 {
    /**
     * Stateless, so this one instance is shared by all callers.
     */
    public static final MaxVibesGetter INSTANCE = new MaxVibesGetter();

    @Override
    public final Object invoke(Object obj) {
        // Selector function that returns the maxVibesToReturn field of an
        // ApiClientConfig.SearchConfig.
        ApiClientConfig.SearchConfig $this$getProperty = (ApiClientConfig.SearchConfig) obj;
        Intrinsics.checkNotNullParameter($this$getProperty, "$this$getProperty");
        return $this$getProperty.maxVibesToReturn;
    }

    public MaxVibesGetter() {
        super(1);
    }
}
