/*
 * Holds the network setup: a user-agent provider, a list of extra interceptors and a mutable
 * userAgent string. The constructor never sets userAgent, so it stays null until assigned.
 */
package com.qualeren.sdk.ml.internal.framework.network;

import androidx.annotation.NonNull;

import java.util.List;

import wi.Intrinsics;

public final class NetworkConfig {

    @NonNull
    public final NetworkUserAgent userAgentProvider;

    /**
     * Raw List, so element types are not checked here.
     */
    public final List customInterceptors;

    public String userAgent;

    public NetworkConfig(@NonNull NetworkUserAgent networkUserAgent, List customInterceptors) {
        Intrinsics.checkNotNullParameter(networkUserAgent, "networkUserAgent");
        Intrinsics.checkNotNullParameter(customInterceptors, "customInterceptors");
        userAgentProvider = networkUserAgent;
        this.customInterceptors = customInterceptors;
    }
}
