/*
 * Sets up a full sync whose scope depends on variant: the value 1 selects QUICK_LINKS and all
 * other values select CONFIG. The constructor fills the shared sync fields from the component,
 * then picks source, store and resolver for that scope. fullSyncApi returns syncDataApi.
 */
package com.qualeren.sdk.sync;

import ui.activation.ActivationHistory;

import android.content.Context;

import com.qualeren.sdk.internal.framework.data.SyncScope;
import com.qualeren.sdk.internal.framework.links.ZsbLinkFactory;
import com.qualeren.sdk.sync.api.SyncApi;
import com.qualeren.sdk.sync.api.SyncDataApi;
import com.qualeren.sdk.sync.di.SyncComponent;
import com.qualeren.sdk.sync.di.SyncComponentImpl;
import com.qualeren.sdk.sync.di.SyncWorkerFactory;

import ime.MochaIMEHolder;

import app.holder.TaggedHolder;

public final class ConfigSync extends FullSyncTask {
    // 1 syncs quick links, any other value syncs the config
    public final int variant;
    public SyncApi syncDataApi;
    public Object source;
    public Object store;
    public Object resolver;

    public ConfigSync(vj.a_2 cancelSignal, int variant) {
        super(variant != 1 ? SyncScope.CONFIG : SyncScope.QUICK_LINKS, cancelSignal);
        this.variant = variant;
        SyncComponent sync = MochaIMEHolder.sync;
        SyncComponentImpl component = (SyncComponentImpl) sync;
        syncDiffApi = (SyncDataApi) component.dataApiProvider.get();
        syncHelperFactory = (SyncWorkerFactory) component.syncWorkerFactoryProvider.get();
        testVariant = component.connectivityMonitor;
        syncLog = (SyncLog) component.noopProvider.get();
        // For the config scope, source is the data store, while store and resolver each get a
        // separate ActivationHistory over the same context, with store wrapped in a TaggedHolder.
        if (variant != 1) {
            syncDataApi = (SyncApi) component.syncApiProvider.get();
            source = component.dataStore;
            Context context = component.context;
            store = new TaggedHolder(new ActivationHistory(context));
            resolver = new ActivationHistory(context);
            return;
        }
        // Quick links read from the database and resolve through a ZsbLinkFactory over the sync
        // data store; syncDataApi is assigned in both branches.
        source = component.database;
        store = component.contextSet;
        resolver = new ZsbLinkFactory(component.syncDataStore);
        syncDataApi = (SyncApi) component.syncApiProvider.get();
    }

    public final SyncApi fullSyncApi() {
        // Both cases return the same field, so the result does not depend on variant.
        switch (variant) {
            case 0:
                return syncDataApi;
            default:
                return syncDataApi;
        }
    }
}
