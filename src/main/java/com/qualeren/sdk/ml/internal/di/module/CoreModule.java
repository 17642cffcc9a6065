/*
 * Holds the preferences and four n_2 wrappers, each built around its own factory in the
 * constructor. Two factories receive this module itself, so they can reach its fields.
 */
package com.qualeren.sdk.ml.internal.di.module;

import android.content.Context;

import com.qualeren.sdk.internal.framework.database.ProviderDispatcher;
import com.qualeren.sdk.internal.repository.search.SearchStateLambda;
import com.qualeren.sdk.ml.internal.framework.preferences.VersionPreferences;

import java.util.List;

import jj.n_2;

import wi.q_2;

import app.datastore.DispatchLambda;

public final class CoreModule {
    public final n_2 databaseProvider;
    public final VersionPreferences preferences;
    public final n_2 listProvider;
    public final n_2 networkClient;
    public final n_2 searchRepository;

    public CoreModule(Context context, List list, VersionPreferences versionPreferences) {
        q_2.q(context, "context");
        q_2.q(versionPreferences, "preferences");
        this.preferences = versionPreferences;
        // Kind 0 makes ContextProvider.c() return a NetworkUserAgent.
        this.networkClient = new n_2(new ContextProvider(context, 0));
        // The module and the caller's list go to DispatchLambda with selector 16.
        this.listProvider = new n_2(new DispatchLambda(16, this, list));
        this.databaseProvider = new n_2(
                new ProviderDispatcher(this, 3)
        );
        // Uses the static SearchStateLambda.moshiFactory rather than a factory built here.
        this.searchRepository = new n_2(SearchStateLambda.moshiFactory);
    }
}
