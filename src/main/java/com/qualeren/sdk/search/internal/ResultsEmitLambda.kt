package com.qualeren.sdk.search.internal

import kotlinx.coroutines.CoroutineScope
import logging.Logger

internal class ResultsEmitLambda(@JvmField val holder: SearchStateHolder) {

    /**
     * The scope argument is never used. Emitting true marks the Nimbus ad as failed; it suspends until the nimbusFailed flow accepts it.
     */
    suspend operator fun invoke(scope: CoroutineScope) {
        Logger.info()
        holder.nimbusFailed.emit(true)
    }
}
