package com.qualeren.sdk.search.internal

import kotlinx.coroutines.CoroutineScope
import logging.Logger

internal class ResultsEmitLambda(@JvmField val holder: SearchStateHolder) {

    /**
     * The scope argument is never used. Emitting true suspends until the uiState flow accepts it.
     */
    suspend operator fun invoke(scope: CoroutineScope) {
        Logger.info()
        holder.uiState.emit(true)
    }
}
