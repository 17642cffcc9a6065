/*
 * Condition mapping the JSON key "context" to a nullable TriggerContext.
 */
package com.qualeren.sdk.internal.framework.triggers

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ConditionContext(
    @Json(name = "context")
    @JvmField val context: TriggerContext?,
) : Condition
