package com.qualeren.sdk.internal.framework.data;

import com.qualeren.sdk.internal.framework.api.response.ApiClientConfig;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import util.Intrinsics;

public final class ProductConfigGetter extends Lambda implements Function1 {
    public static final ProductConfigGetter INSTANCE = new ProductConfigGetter();

    @Override
    public final Object invoke(Object obj) {
        // Selector function that returns the product field of an ApiClientConfig.SearchConfig.
        ApiClientConfig.SearchConfig $this$getProperty = (ApiClientConfig.SearchConfig) obj;
        // A null config is rejected before the field is read.
        Intrinsics.checkNotNullParameter($this$getProperty, "$this$getProperty");
        return $this$getProperty.product;
    }

    public ProductConfigGetter() {
        super(1);
    }
}
