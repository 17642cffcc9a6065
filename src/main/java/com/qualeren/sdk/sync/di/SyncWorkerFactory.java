/*
 * Makes a SyncJob for a given SyncScope, taking its dependencies from the providers held by a
 * TriggerStore.
 */
package com.qualeren.sdk.sync.di;

import android.content.Context;

import com.qualeren.sdk.internal.framework.data.ClientConfigHolder;
import com.qualeren.sdk.internal.framework.data.AppPreferences;
import com.qualeren.sdk.internal.framework.data.SyncScope;
import com.qualeren.sdk.internal.framework.database.TriggerStore;
import com.qualeren.sdk.sync.api.DownloadApi;
import com.qualeren.sdk.sync.api.SyncDataApi;

import sa.SyncJob;

public final class SyncWorkerFactory {
  public final TriggerStore providers;

  public SyncWorkerFactory(TriggerStore triggerStore) {
    this.providers = triggerStore;
  }

  /**
   * Each call asks every provider for its value again and casts it to the expected type. A
   * provider that returns a new object on each get() therefore gives each job its own instance.
   */
  public SyncJob createWorker(SyncScope syncScope) {
    TriggerStore providers = this.providers;
    return new SyncJob(syncScope, (Context)((ij.a_2)providers.contextProvider).get(), (AppPreferences)((ij.a_2)providers.syncDataStoreProvider).get(), (DownloadApi)((ij.a_2)providers.downloadApiProvider).get(), (SyncDataApi)((ij.a_2)providers.syncDataApiProvider).get(), (ClientConfigHolder)((ij.a_2)providers.clientConfigHolderProvider).get());
  }
}
