package com.qualeren.sdk.internal.framework.data;

import com.qualeren.sdk.internal.framework.api.response.ApiClientConfig;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import util.Intrinsics;

public final class ProductsDefaultConfigGetter extends Lambda implements Function1 {
    public static final ProductsDefaultConfigGetter INSTANCE = new ProductsDefaultConfigGetter();

    @Override
    public final Object invoke(Object obj) {
        // Selector function that returns the productsDefaultConfig field of an
        // ApiClientConfig.SearchConfig.
        ApiClientConfig.SearchConfig $this$getProperty = (ApiClientConfig.SearchConfig) obj;
        Intrinsics.checkNotNullParameter($this$getProperty, "$this$getProperty");
        // The stored value is returned as is, including null.
        return $this$getProperty.productsDefaultConfig;
    }

    public ProductsDefaultConfigGetter() {
        super(1);
    }
}
