/*
 * Bundles what the ML SDK initializer needs: a DatabaseProxy built around the given holder, the
 * fixed MultiLambda.TRACK_ERROR config and the sync-status object. It also keeps an initialized
 * flag that MlSdkInitializer sets after it calls the SDK.
 */
package com.qualeren.sdk.internal.framework.ml;

import androidx.lifecycle.m0_2;

import app.emoji.suggestions.DatabaseProxy;

import app.themes.MultiLambda;

import com.qualeren.sdk.internal.framework.database.DatabaseHolder;

import wi.q_2;

/**
 * Holds what the ML SDK needs for initialization and whether it has been initialized.
 */
public final class MlController implements MlComponent {
  public final m0_2 syncStatus;

  public final DatabaseProxy mochaProxy;
  public final MultiLambda config;

  /**
   * Starts false and is set true by MlSdkInitializer once initialize has returned.
   */
  public boolean initialized;

  public MlController(DatabaseHolder proxy, m0_2 syncStatusLiveData) {
    q_2.q(proxy, "proxy");
    q_2.q(syncStatusLiveData, "syncStatusLiveData");

    this.syncStatus = syncStatusLiveData;

    mochaProxy = new DatabaseProxy(proxy);
    config = MultiLambda.TRACK_ERROR;
  }
}
