/*
 * Suspends in FlowUtils.collectWith, handing it config.syncStatus as a flow plus a block that
 * calls initializeMlSdk(context, config), and returns what that call returns.
 */
package com.qualeren.sdk.internal.framework.ml

import android.content.Context

import dk.FlowUtils

import g7.DbQueries

import kotlinx.coroutines.flow.debounce

internal class ModelDownloadTask(
    private val context: Context,
    private val config: MlController,
) {
    suspend operator fun invoke(): Any? {
        return FlowUtils.collectWith(
            DbQueries.asFlow(config.syncStatus)
                .debounce(15000L),
        ) { initializeMlSdk(context, config) }
    }
}
