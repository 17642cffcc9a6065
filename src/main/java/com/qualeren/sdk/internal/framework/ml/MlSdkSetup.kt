package com.qualeren.sdk.internal.framework.ml

import android.content.Context
import com.qualeren.sdk.ml.MochaMlSdk

/** What MlSdkInitializer runs: starts the ML SDK with the controller's database and config, then marks the controller initialised. */
@Suppress("UNCHECKED_CAST")
internal fun initializeMlSdk(context: Context, controller: MlController): Boolean {
    MochaMlSdk.initialize(context, controller.mochaProxy, controller.config as (Throwable) -> Unit)
    controller.initialized = true
    return true
}
