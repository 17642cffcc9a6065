package com.qualeren.sdk.internal.framework.triggers

import jh.Json
import jh.JsonClass

/**
 * Condition carrying a trigger context; a missing "context" key leaves it null.
 */
@JsonClass(generateAdapter = true)
data class ConditionContext(
    @Json(name = "context")
    val context: TriggerContext?,
) : Condition
