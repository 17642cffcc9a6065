/*
 * Groups the SDK configuration given at construction with a feature-flag value built from a shared
 * initializer and two repository references. config and featureFlags are final, while the
 * monetisation and location repositories are public and mutable, so other code assigns them after
 * construction.
 */
package com.qualeren.sdk.internal;

import app.emoji.suggestions.CallbackAdapter;

import checks.Intrinsics;

import com.qualeren.sdk.MochaSdkConfig;

import core.LazyValue;

import handlers.DefaultHandlers;

import dk.ViewUtilsKt;

import lambdas.Initializers;

public final class SdkConfigHolder {
    public final MochaSdkConfig config;
    public final LazyValue featureFlags;
    /**
     * Not set by the constructor, so it is null until assigned and readers must allow for that.
     */
    public com.qualeren.sdk.internal.repository.monetisation.MonetisationRepository monetisationRepository;
    public com.qualeren.sdk.internal.repository.location.LocationTracker locationRepository;

    public SdkConfigHolder(MochaSdkConfig config) {
        Intrinsics.checkNotNull(config, "config");
        this.config = config;
        this.featureFlags = new LazyValue(Initializers.FEATURE_FLAGS);
        // Installs RxJava's global error handler on construction; each new instance replaces the previous one.
        ViewUtilsKt.setErrorLogger(new CallbackAdapter(25, DefaultHandlers.INSTANCE));
    }

}
