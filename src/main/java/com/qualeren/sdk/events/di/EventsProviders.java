/*
 * Wires the events SDK's providers in the constructor. Plain inputs are wrapped in
 * InstanceFactory, and composed factories are wrapped in ScopedProvider so that each is built once
 * per EventsProviders. The order of assignments matters: trackerProvider and databaseProvider must
 * exist before the SdkFactory behind eventsSdkProvider is built. eventsDatabaseProvider is a
 * scoped EventsProviderFactory with index 0, so it yields the TrackApi.
 */
package com.qualeren.sdk.events.di;

import android.content.Context;

import com.qualeren.sdk.events.MochaEventsSdk;
import com.qualeren.sdk.internal.framework.api.ApiDefaults;
import com.qualeren.sdk.internal.framework.data.AppPreferences;
import com.qualeren.sdk.internal.framework.data.ClientConfigHolder;
import com.qualeren.sdk.internal.framework.workers.WorkLauncher;

import bindings.BindingFactory;

import db.ContentPanelType;

import app.keyboard.SdkFactory;

import inject.InstanceFactory;
import inject.ScopedProvider;

import com.squareup.moshi.Moshi;

import javax.inject.Provider;

import app.wiring.ModuleProvider;

import errors.ServiceFactory;

public final class EventsProviders {
    public InstanceFactory apiConfigProvider;
    public final WorkLauncher workers;
    public final Moshi moshi;
    public InstanceFactory contextProvider;
    public InstanceFactory eventUserIdProvider;
    /**
     * Holds the scoped index-0 EventsProviderFactory, so get returns the single TrackApi built
     * from the API defaults, Moshi and user agent.
     */
    public Provider eventsDatabaseProvider;
    public InstanceFactory configProvider;
    public InstanceFactory clientConfigProvider;
    public Provider trackerProvider;
    public Provider databaseProvider;
    /**
     * Scoped, so every get returns the same MochaEventsSdk built from the providers below.
     */
    public Provider<MochaEventsSdk> eventsSdkProvider;

    public EventsProviders(ContentPanelType module, Context context, Moshi moshi, ApiDefaults apiDefaults, AppPreferences configuration, ClientConfigHolder clientConfigLoader, WorkLauncher workers, String userAgent) {
        this.workers = workers;
        this.moshi = moshi;
        this.contextProvider = InstanceFactory.create(context);
        this.configProvider = InstanceFactory.create(configuration);
        this.clientConfigProvider = InstanceFactory.create(clientConfigLoader);
        InstanceFactory contextProvider = this.contextProvider;
        // The module and context feed a scoped ModuleProvider, and trackerProvider is derived from
        // it.
        Provider moduleProvider = ScopedProvider.of(new ModuleProvider(module, contextProvider, 1));
        this.trackerProvider = ScopedProvider.of(new ServiceFactory(moduleProvider, 4));
        // eventUserIdProvider wraps the Moshi instance. It serves as the Moshi input both for
        // databaseProvider and for the TrackApi factory.
        InstanceFactory moshiProvider = this.eventUserIdProvider = InstanceFactory.create(moshi);
        InstanceFactory configProvider = this.configProvider;
        ServiceFactory configService = new ServiceFactory(configProvider, 3);
        InstanceFactory clientConfigProvider = this.clientConfigProvider;
        // Combines Moshi, the client config and a ServiceFactory over the app preferences into one
        // scoped binding.
        this.databaseProvider = ScopedProvider.of(new BindingFactory(moshiProvider, clientConfigProvider, configService, 12));
        InstanceFactory workersProvider = InstanceFactory.create(workers);
        contextProvider = this.contextProvider;
        configProvider = this.configProvider;
        clientConfigProvider = this.clientConfigProvider;
        // Needs trackerProvider and databaseProvider, so it must come after their assignments
        // above.
        SdkFactory sdkFactory = new SdkFactory(contextProvider, configProvider, clientConfigProvider, this.trackerProvider, this.databaseProvider, workersProvider, 3);
        this.eventsSdkProvider = ScopedProvider.of(sdkFactory);
        this.apiConfigProvider = InstanceFactory.create(apiDefaults);
        InstanceFactory userAgentProvider = InstanceFactory.create(userAgent);
        InstanceFactory apiConfigProvider = this.apiConfigProvider;
        InstanceFactory eventUserIdProvider = this.eventUserIdProvider;
        // The providers are passed in the order the TrackApi branch reads them: API defaults,
        // Moshi, then user agent.
        this.eventsDatabaseProvider = ScopedProvider.of(new EventsProviderFactory(module, apiConfigProvider, eventUserIdProvider, userAgentProvider, 0));
    }
}
