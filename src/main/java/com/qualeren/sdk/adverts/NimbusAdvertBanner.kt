package com.qualeren.sdk.adverts

import androidx.annotation.Keep

/**
 * Sealed advert kind for banners, adding an optional type and refresh rate.
 */
@Keep
public sealed interface NimbusAdvertBanner : NimbusAdvert {
    public val type: String?
    public val refreshRate: Int?
}
