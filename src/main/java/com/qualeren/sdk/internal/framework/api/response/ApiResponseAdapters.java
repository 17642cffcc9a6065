package com.qualeren.sdk.internal.framework.api.response;

/** The adapter factory that MochaSdk.start puts first in the SDK's Moshi: the trigger condition factory that ConditionJsonAdapter holds. */
public final class ApiResponseAdapters {
    public static final ConditionJsonAdapterFactory factory = ConditionJsonAdapter.FACTORY;

    private ApiResponseAdapters() {
    }
}
