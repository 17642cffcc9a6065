package com.qualeren.sdk.adverts

import androidx.annotation.Keep

/**
 * Sealed marker for interstitial adverts; it adds no members beyond name.
 */
@Keep
public sealed interface NimbusAdvertInterstitial : NimbusAdvert
