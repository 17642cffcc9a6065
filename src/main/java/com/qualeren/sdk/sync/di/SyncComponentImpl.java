/*
 * Wires the sync module's object graph by hand from the constructor's inputs. Each input is
 * wrapped with ii.d_2.a, and each derived service is a factory over earlier providers, wrapped
 * with ii.b_2.b. The SyncManager provider sits on top, combining the storage, repository, logic
 * and lifecycle providers, and getSyncStatus reads its status. Factories capture provider
 * references when they are constructed, so each provider field must be assigned before any factory
 * that takes it.
 */
package com.qualeren.sdk.sync.di;

import android.content.Context;

import androidx.lifecycle.m0_2;

import com.qualeren.sdk.internal.framework.api.ApiDefaults;
import com.qualeren.sdk.internal.framework.data.ClientConfigHolder;
import com.qualeren.sdk.internal.framework.data.ConfigHolder;
import com.qualeren.sdk.internal.framework.data.LocaleKeyProvider;
import com.qualeren.sdk.internal.framework.data.AppPreferences;
import com.qualeren.sdk.internal.framework.database.DatabaseHolder;
import com.qualeren.sdk.internal.framework.database.TriggerStore;
import com.qualeren.sdk.internal.framework.workers.WorkLauncher;

import db.ContentPanelType;

import hj.ContextSet;

import fg.TestVariant;

import injection.ProviderFactory;

import jh.g0_2;

import kj.j_2;

import mm.y_2;

import vc.ThreeArgFactory;

import app.ui.adapters.PresenterFactory;

import errors.ServiceFactory;

public final class SyncComponentImpl implements SyncComponent {
  /**
   * Fields typed ij.a_2 hold results of ii.b_2.b. Fields typed ii.d_2 hold constructor inputs
   * wrapped by ii.d_2.a.
   */
  public ij.a_2 ioDispatcherProvider;

  public ii.d_2 syncDataStoreProvider;

  public ii.d_2 databaseProvider;

  public ii.d_2 dataProvider;

  public ii.d_2 workerLauncherProvider;

  public ij.a_2 syncRepositoryProvider;

  public ij.a_2 databaseHelperProvider;

  public ii.d_2 contextProvider;

  public ij.a_2 syncLogicProvider;

  public ij.a_2 syncManagerProvider;

  public ij.a_2 lifecycleSyncProvider;

  public ii.d_2 baseUrlsProvider;

  public ii.d_2 moshiProvider;

  public ii.d_2 userAgentProvider;

  public ij.a_2 dataApiProvider;

  public ii.d_2 dataStoreProvider;

  public ij.a_2 syncApiProvider;

  public ii.d_2 syncWorkerFactoryProvider;

  public ij.a_2 apiServiceProvider;

  public ij.a_2 noopProvider;

  /**
   * The raw constructor inputs are kept next to their providers, but the factories below receive
   * only providers.
   */
  public final Context context;

  public final g0_2 moshi;

  public final TestVariant connectivityMonitor;

  public final DatabaseHolder database;

  public final ClientConfigHolder dataStore;

  public final ContextSet contextSet;

  public final AppPreferences syncDataStore;

  public final ConfigHolder dataRepository;

  public SyncComponentImpl(ContentPanelType module, Context context, g0_2 moshi, DatabaseHolder database, ClientConfigHolder clientConfigHolder, LocaleKeyProvider localeKeyProvider, AppPreferences syncDataStore, ApiDefaults apiDefaults, WorkLauncher workerLauncher, ConfigHolder dataRepository, String userAgent, TestVariant connectivityMonitor, ContextSet contextSet, m0_2 lifecycle) {
    this.context = context;
    this.moshi = moshi;
    this.connectivityMonitor = connectivityMonitor;
    this.database = database;
    this.dataStore = clientConfigHolder;
    this.contextSet = contextSet;
    this.syncDataStore = syncDataStore;
    this.dataRepository = dataRepository;
    this.syncDataStoreProvider = ii.d_2.a(syncDataStore);
    this.databaseProvider = ii.d_2.a(database);
    this.dataProvider = ii.d_2.a(localeKeyProvider);
    // The dispatcher provider comes from y_2.s_3, not from a constructor argument. The repository,
    // logic and manager factories all share it.
    this.ioDispatcherProvider = ii.b_2.b(y_2.s_3);
    this.workerLauncherProvider = ii.d_2.a(workerLauncher);
    ii.d_2 dataStoreProvider = this.dataStoreProvider = ii.d_2.a(clientConfigHolder);
    ii.d_2 syncDataStoreProvider = this.syncDataStoreProvider;
    // This factory combines the preference and client config providers. It is passed only into the
    // repository factory and is not kept in a field.
    ui.activation.ProviderFactory syncDataFactory = new ui.activation.ProviderFactory(syncDataStoreProvider, dataStoreProvider, 28);
    ij.a_2 ioDispatcherProvider = this.ioDispatcherProvider;
    ii.d_2 workerLauncherProvider = this.workerLauncherProvider;
    this.syncRepositoryProvider = ii.b_2.b(new ThreeArgFactory(ioDispatcherProvider, workerLauncherProvider, syncDataFactory, 18));
    ii.d_2 databaseProvider = this.databaseProvider;
    this.databaseHelperProvider = ii.b_2.b(new ServiceFactory(databaseProvider, 17));
    ii.d_2 contextProvider = this.contextProvider = ii.d_2.a(context);
    ij.a_2 ioDispatcher = this.ioDispatcherProvider;
    ij.a_2 syncRepositoryProvider = this.syncRepositoryProvider;
    // This must come after syncRepositoryProvider is assigned, because the factory captures that
    // reference; built any earlier, it would receive null.
    syncLogicProvider = ii.b_2.b(new ThreeArgFactory(contextProvider, ioDispatcher, syncRepositoryProvider, 16));
    ii.d_2 lifecycleProvider = ii.d_2.a(lifecycle);
    ii.d_2 syncDataStore1 = this.syncDataStoreProvider;
    ii.d_2 database1 = this.databaseProvider;
    // The lifecycle provider is local and feeds only this lifecycle sync factory, together with
    // the preference and database providers.
    ij.a_2 lifecycleSync = this.lifecycleSyncProvider = ii.b_2.b(new ThreeArgFactory(syncDataStore1, database1, lifecycleProvider, 17));
    ii.d_2 syncDataStore2 = this.syncDataStoreProvider;
    ii.d_2 database2 = this.databaseProvider;
    ii.d_2 dataProvider = this.dataProvider;
    ij.a_2 ioDispatcher2 = this.ioDispatcherProvider;
    ij.a_2 syncRepository = this.syncRepositoryProvider;
    ij.a_2 databaseHelper = this.databaseHelperProvider;
    ij.a_2 syncLogic = syncLogicProvider;
    // The manager takes eight providers, including lifecycleSync and syncLogic, so this line has
    // to follow both of their assignments.
    syncManagerProvider = ii.b_2.b(new PresenterFactory(syncDataStore2, database2, dataProvider, ioDispatcher2, syncRepository, databaseHelper, syncLogic, lifecycleSync, 1));
    this.apiServiceProvider = ii.b_2.b(new ProviderFactory(module, 3));
    this.baseUrlsProvider = ii.d_2.a(apiDefaults);
    this.moshiProvider = ii.d_2.a(moshi);
    ii.d_2 userAgentProvider = this.userAgentProvider = ii.d_2.a(userAgent);
    ii.d_2 baseUrlsProvider = this.baseUrlsProvider;
    ii.d_2 moshiProvider = this.moshiProvider;
    // dataApiProvider and syncApiProvider get the same module, base URL, moshi and user agent
    // providers. They differ only in the last int: 1 here and 0 below.
    this.dataApiProvider = ii.b_2.b(new SyncApiProvider(module, baseUrlsProvider, moshiProvider, userAgentProvider, 1));
    ii.d_2 baseUrls = this.baseUrlsProvider;
    ii.d_2 moshiInstance = this.moshiProvider;
    ii.d_2 userAgentInstance = this.userAgentProvider;
    ij.a_2 syncApi = syncApiProvider = ii.b_2.b(new SyncApiProvider(module, baseUrls, moshiInstance, userAgentInstance, 0));
    ii.d_2 contextInstance = this.contextProvider;
    ii.d_2 syncDataStore3 = this.syncDataStoreProvider;
    ij.a_2 dataApi = this.dataApiProvider;
    ii.d_2 dataStore = this.dataStoreProvider;
    // Bundles the providers that every SyncHelper needs; the constructor receives syncApi
    // (DownloadApi) before dataApi (SyncDataApi), which matches the provider order
    // SyncWorkerFactory reads.
    TriggerStore triggerStore = new TriggerStore(contextInstance, syncDataStore3, syncApi, dataApi, dataStore);
    // A single SyncWorkerFactory is built here around the TriggerStore bundle. It resolves the
    // bundled providers each time it creates a SyncHelper.
    syncWorkerFactoryProvider = ii.d_2.a(new SyncWorkerFactory(triggerStore));
    noopProvider = ii.b_2.b(j_2.b);
  }

  @Override
  public final com.qualeren.sdk.SyncStatus getSyncStatus() {
    // The manager is resolved from its provider on each call, and its status() is returned.
    return ((com.qualeren.sdk.sync.SyncManager) syncManagerProvider.get()).status();
  }
}
