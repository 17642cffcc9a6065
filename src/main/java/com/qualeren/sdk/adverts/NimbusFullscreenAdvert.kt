package com.qualeren.sdk.adverts

import androidx.annotation.Keep

/**
 * Interstitial settings holding a probability value and a name that cannot be null.
 */
@Keep
public data class NimbusFullscreenAdvert internal constructor(
    val probability: Float,
    override val name: String,
) : NimbusAdvertInterstitial
