/*
 * Builds a theme loader over a dispatcher bound to this repository, then takes the database holder
 * and the framework's moshi field from the global framework component. The loader is created
 * before the framework is checked, so it exists even if the constructor then fails.
 */
package com.qualeren.sdk.internal.repository.keyboardthemes;

import com.qualeren.sdk.internal.framework.database.DatabaseHolder;
import com.qualeren.sdk.internal.framework.database.ProviderDispatcher;
import com.qualeren.sdk.internal.framework.di.FrameworkComponent;

import jh.g0_2;

import jj.n_2;

import holder.ImeHolder;

import wi.q_2;

public final class KeyboardThemeRepository {

    public DatabaseHolder database;
    public g0_2 scheduler;

    public final n_2 themeLoader;

    public KeyboardThemeRepository() {
        // The dispatcher is handed this repository and the value 2 as they stand.
        ProviderDispatcher provider = new ProviderDispatcher(this, 2);
        themeLoader = new n_2(provider);
        FrameworkComponent framework = ImeHolder.framework;
        if (framework == null) {
            q_2.w0("framework");
            throw null;
        }

        this.database = framework.databaseHolder;
        // The field called scheduler holds the framework's moshi instance, typed g0_2.
        this.scheduler = framework.moshi;
    }
}
