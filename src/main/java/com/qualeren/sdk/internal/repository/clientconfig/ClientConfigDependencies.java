/*
 * Snapshots the app preferences and the client config holder from the global framework component
 * at construction, for the client config code to share. The framework must be registered on
 * ImeHolder first, or the constructor does not complete.
 */
package com.qualeren.sdk.internal.repository.clientconfig;

import com.qualeren.sdk.internal.framework.data.AppPreferences;
import com.qualeren.sdk.internal.framework.data.ClientConfigHolder;
import com.qualeren.sdk.internal.framework.di.FrameworkComponent;

import holder.ImeHolder;

import wi.q_2;

/**
 * Bundle of framework dependencies used by the ClientConfig collaborators.
 */
public final class ClientConfigDependencies {
    public AppPreferences preferences;
    public ClientConfigHolder clientConfigLoader;

    public ClientConfigDependencies() {
        FrameworkComponent frameworkComponent = ImeHolder.framework;
        if (frameworkComponent == null) {
            q_2.w0("framework");
            throw null;
        }
        preferences = frameworkComponent.appPreferences;
        // The lazy provider is resolved here, so building this bundle forces creation of the
        // client config holder; the cast relies on that provider yielding a ClientConfigHolder.
        clientConfigLoader = (ClientConfigHolder) frameworkComponent.clientConfigHolderLazy.get();
    }
}
