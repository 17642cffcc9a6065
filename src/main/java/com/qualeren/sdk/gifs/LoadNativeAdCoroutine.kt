/*
 * Loads a native custom-format ad for one ad unit, captures any thrown exception in the returned
 * Result, and logs success or failure separately.
 */
package com.qualeren.sdk.gifs

import com.google.android.gms.ads.nativead.NativeCustomFormatAd
import logging.LoggerHolder

internal suspend fun loadNativeAd(
    sdk: MochaGifsSdk,
    adUnitId: String,
): Result<NativeCustomFormatAd> {
    val result = runCatching<NativeCustomFormatAd> {
        sdk.adLoader.loadAd(adUnitId)
    }
    result
        .onSuccess { LoggerHolder.logger.debug() }
        .onFailure { LoggerHolder.logger.error() }

    return result
}
