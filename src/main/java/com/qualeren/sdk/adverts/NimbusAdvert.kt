package com.qualeren.sdk.adverts

import androidx.annotation.Keep

/**
 * Sealed root of the advert settings types; every advert exposes an optional name.
 */
@Keep
public sealed interface NimbusAdvert {
    public val name: String?
}
