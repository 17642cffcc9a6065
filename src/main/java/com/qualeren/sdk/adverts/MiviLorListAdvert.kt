package com.qualeren.sdk.adverts

import androidx.annotation.Keep

/**
 * Banner settings for a list slot, with a placement start and a placement step. Refresh rate
 * defaults to null.
 */
@Keep
public data class MiviLorListAdvert internal constructor(
    override val name: String?,
    override val type: String?,
    val placementStart: Int?,
    val placementStep: Int?,
    override val refreshRate: Int? = null,
) : NimbusAdvertBanner
