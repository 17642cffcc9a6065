package com.qualeren.sdk.adverts

import androidx.annotation.Keep

/**
 * Banner settings for the above-keyboard slot, adding an enabled flag to name, type and refresh
 * rate.
 */
@Keep
public data class AboveKeyboardAdvert internal constructor(
    val enabled: Boolean,
    override val name: String?,
    override val type: String?,
    override val refreshRate: Int?,
) : NimbusAdvertBanner
