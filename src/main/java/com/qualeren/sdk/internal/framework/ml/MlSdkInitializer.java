/*
 * Runs MochaMlSdk.initialize with the stored context and the controller's proxy and config, then
 * sets the controller's initialized flag and returns true. The two-argument invoke takes a
 * SyncStatus and a continuation, makes a fresh instance through create and runs that instance's
 * invokeSuspend. Each call therefore starts with new state but uses the same context and
 * controller.
 */
package com.qualeren.sdk.internal.framework.ml;

import android.content.Context;

import com.qualeren.sdk.SyncStatus;
import com.qualeren.sdk.ml.MochaMlSdk;

import functions.Callback2;

import nj.d_2;

import oj.a_2;

import pj.h_2;

import core.TooltipUiState;

/**
 * Suspend lambda that initializes the ML SDK with the controller's proxy and config, then marks the
 * controller as initialized.
 */
public final class MlSdkInitializer extends h_2 implements Callback2 {

  public final Context context;
  public final MlController controller;

  public MlSdkInitializer(Context context, MlController controller, d_2 $completion) {
    super(2, $completion);
    this.context = context;
    this.controller = controller;
  }

  @Override public final Object invokeSuspend(Object $result) {
    a_2 suspended = a_2.COROUTINE_SUSPENDED;
    com.bumptech.glide.d_2.F0($result);

    MochaMlSdk sdk = MochaMlSdk.INSTANCE;

    // The initialized flag is not read here, so every run calls initialize again before setting
    // the flag.
    sdk.initialize(context, controller.mochaProxy, controller.config);
    controller.initialized = true;

    return true;
  }

  @Override public final Object invoke(Object status, Object completion) {
    return ((MlSdkInitializer)(kotlin.coroutines.Continuation)this.create((SyncStatus) status, (kotlin.coroutines.Continuation)completion)).invokeSuspend(TooltipUiState.INSTANCE);
  }

  @Override public final d_2 create(Object $result, d_2 $completion) {
    MlSdkInitializer initializer = new MlSdkInitializer(context, controller, $completion);
    return initializer;
  }
}
