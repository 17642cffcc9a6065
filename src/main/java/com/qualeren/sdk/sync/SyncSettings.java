/*
 * Holds the app preferences and the client config holder as final fields set once in the
 * constructor. The static block builds a one-day TimeSpan when the class loads.
 */
package com.qualeren.sdk.sync;

import com.qualeren.sdk.internal.framework.data.AppPreferences;
import com.qualeren.sdk.internal.framework.data.ClientConfigHolder;

import eo.TimeSpan;

public final class SyncSettings {

    public final AppPreferences preferences;
    public final ClientConfigHolder clientConfigLoader;

    static {
        TimeSpan.ofDays(1L);
    }

    public SyncSettings(AppPreferences preferences, ClientConfigHolder clientConfigLoader) {
        this.preferences = preferences;
        this.clientConfigLoader = clientConfigLoader;
    }
}
