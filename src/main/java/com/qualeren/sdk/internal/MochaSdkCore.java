package com.qualeren.sdk.internal;

import com.qualeren.sdk.MochaSdkConfig;
import com.qualeren.sdk.internal.repository.location.LocationTracker;
import com.qualeren.sdk.internal.repository.monetisation.MonetisationRepository;

/**
 * The started SDK's state: the config MochaSdk.start was given, and the monetisation and location
 * repositories that start sets on it before any public call reads them.
 */
public final class MochaSdkCore {
    public final MochaSdkConfig sdkConfig;
    public MonetisationRepository monetisationRepository;
    public LocationTracker locationRepository;
    /** The adverts repository's holder, made on first use. */
    public final kotlin.Lazy repositoryHolder = kotlin.LazyKt.lazy(AdvertsRepositoryHolder::new);

    public MochaSdkCore(MochaSdkConfig sdkConfig) {
        this.sdkConfig = sdkConfig;
    }
}
