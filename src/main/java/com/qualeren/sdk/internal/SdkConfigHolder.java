/*
 * Holds the SDK config and a LazyValue for feature flags; creating one also replaces the global
 * Hooks.handler.
 */
package com.qualeren.sdk.internal;

import callbacks.IndexedCallback;

import checks.Intrinsics;

import com.qualeren.sdk.MochaSdkConfig;

import core.LazyValue;

import handlers.DefaultHandlers;

import hooks.Hooks;

import lambdas.Initializers;

public final class SdkConfigHolder {
    public final MochaSdkConfig config;
    public final LazyValue featureFlags;
    /**
     * These two repository fields are not set by the constructor and stay null until assigned.
     */
    public com.qualeren.sdk.internal.repository.monetisation.MonetisationRepository monetisationRepository;
    public com.qualeren.sdk.internal.repository.location.LocationTracker locationRepository;

    public SdkConfigHolder(MochaSdkConfig config) {
        Intrinsics.checkNotNull(config, "config");
        this.config = config;
        this.featureFlags = new LazyValue(Initializers.FEATURE_FLAGS);
        // Each new holder installs a fresh IndexedCallback built from 25 and
        // DefaultHandlers.INSTANCE, replacing whatever handler was set before.
        Hooks.handler = new IndexedCallback(25, DefaultHandlers.INSTANCE);
    }

}
