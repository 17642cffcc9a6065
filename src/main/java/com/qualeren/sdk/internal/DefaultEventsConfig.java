/*
 * Holds one shared events configuration, built once when the class initialises, with its flag set
 * to true and both other fields set to t_2.b.
 */
package com.qualeren.sdk.internal;

import kj.t_2;

import com.qualeren.sdk.internal.framework.api.response.ApiClientConfig;

public abstract class DefaultEventsConfig {
    public static final ApiClientConfig.EventsConfig eventsConfig;

    static {
        t_2 empty = t_2.b;
        eventsConfig = new ApiClientConfig.EventsConfig(true, empty, empty);
    }
}
