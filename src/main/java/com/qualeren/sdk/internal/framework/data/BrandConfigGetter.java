/*
 * Selector function that returns the brand field of an ApiClientConfig.SearchConfig.
 */
package com.qualeren.sdk.internal.framework.data;

import com.qualeren.sdk.internal.framework.api.response.ApiClientConfig;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import util.Intrinsics;

public final class BrandConfigGetter extends Lambda implements Function1 {
    /**
     * Stateless, so one shared instance serves every caller.
     */
    public static final BrandConfigGetter INSTANCE = new BrandConfigGetter();

    @Override
    public final Object invoke(Object obj) {
        ApiClientConfig.SearchConfig $this$getProperty = (ApiClientConfig.SearchConfig) obj;
        // A null config is rejected before the field is read.
        Intrinsics.checkNotNullParameter($this$getProperty, "$this$getProperty");
        return $this$getProperty.brand;
    }

    public BrandConfigGetter() {
        super(1);
    }
}
