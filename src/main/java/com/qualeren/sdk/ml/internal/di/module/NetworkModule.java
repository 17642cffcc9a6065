package com.qualeren.sdk.ml.internal.di.module;

import kotlin.Lazy;

/** The ML SDK's network module: the network configuration, made on first use. */
public final class NetworkModule {
    public final Lazy<?> networkConfig;

    public NetworkModule(Lazy<?> networkConfig) {
        this.networkConfig = networkConfig;
    }
}
