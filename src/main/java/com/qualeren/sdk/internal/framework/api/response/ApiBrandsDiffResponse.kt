package com.qualeren.sdk.internal.framework.api.response

import jh.Json
import jh.JsonClass

/**
 * Holds the brand list under "diff". It is null when the key is absent or null.
 */
@JsonClass(generateAdapter = true)
internal class ApiBrandsDiffResponse(
    @Json(name = "diff") val diff: Array<ApiBrand>?,
)
