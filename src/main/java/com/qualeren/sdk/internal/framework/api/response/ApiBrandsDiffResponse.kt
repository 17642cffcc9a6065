/*
 * Wraps the brand diff as a nullable array of ApiBrand under the JSON key diff.
 */
package com.qualeren.sdk.internal.framework.api.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
internal class ApiBrandsDiffResponse(
    @Json(name = "diff") val diff: Array<ApiBrand>?,
)
