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
  /** The SDK's error tracker, a (Throwable) -> Unit; the tree's merged lambdas are Function1<Object, Object>, so it is held raw. */
  public final kotlin.jvm.functions.Function1 config;

  public boolean initialized;

  /**
   * Both arguments are checked for null before any field is assigned.
   */
  public MlController(DatabaseHolder proxy, m0_2 syncStatusLiveData) {
    q_2.q(proxy, "proxy");
    q_2.q(syncStatusLiveData, "syncStatusLiveData");

    this.syncStatus = syncStatusLiveData;

    // The holder is wrapped once here; every initialization reuses this same proxy and the default
    // config.
    mochaProxy = new DatabaseProxy(proxy);
    config = MultiLambda.TRACK_ERROR;
  }
}
