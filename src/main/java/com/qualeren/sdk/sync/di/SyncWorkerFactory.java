/*
 * Turns a SyncScope into a SyncHelper using the providers bundled in the TriggerStore that
 * SyncComponentImpl builds.
 */
package com.qualeren.sdk.sync.di;

import android.content.Context;

import com.qualeren.sdk.internal.framework.data.ClientConfigHolder;
import com.qualeren.sdk.internal.framework.data.AppPreferences;
import com.qualeren.sdk.internal.framework.data.SyncScope;
import com.qualeren.sdk.internal.framework.database.TriggerStore;
import com.qualeren.sdk.sync.api.DownloadApi;
import com.qualeren.sdk.sync.api.SyncDataApi;

import sa.SyncHelper;

/**
 * Builds a SyncHelper per scope. Dependencies are resolved from providers on each call, so
 * singleton-scoped ones return the shared instance.
 */
public final class SyncWorkerFactory {
  public final TriggerStore providers;

  public SyncWorkerFactory(TriggerStore triggerStore) {
    this.providers = triggerStore;
  }

  public SyncHelper createWorker(SyncScope syncScope) {
    TriggerStore providers = this.providers;
    // Each get() result is cast to the SyncHelper parameter type at that position. A provider
    // holding another type therefore fails here with ClassCastException, not inside SyncHelper. A
    // new helper is returned on every call.
    return new SyncHelper(syncScope, (Context)((ij.a_2)providers.context).get(), (AppPreferences)((ij.a_2)providers.file).get(), (DownloadApi)((ij.a_2)providers.envName).get(), (SyncDataApi)((ij.a_2)providers.serviceName).get(), (ClientConfigHolder)((ij.a_2)providers.trackingConsent).get());
  }
}
