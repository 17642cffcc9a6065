/*
 * Fallback EventsConfig, created once at class load with the flag set to true and both lists
 * empty.
 */
package com.qualeren.sdk.internal;

import collections.EmptyList;

import com.qualeren.sdk.internal.framework.api.response.ApiClientConfig;

public abstract class DefaultEventsConfig {
    public static final ApiClientConfig.EventsConfig eventsConfig;

    static {
        EmptyList empty = EmptyList.INSTANCE;
        eventsConfig = new ApiClientConfig.EventsConfig(true, empty, empty);
    }
}
