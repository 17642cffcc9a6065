/*
 * Converts trigger context strings in JSON to TriggerContext and back, using the @FromJson/@ToJson
 * method form that Moshi accepts for annotated adapter objects.
 */
package com.qualeren.sdk.internal.framework.api.response

import com.qualeren.sdk.internal.framework.triggers.TriggerContext
import com.squareup.moshi.FromJson
import com.squareup.moshi.ToJson

internal class ApiTriggerConditionContextContextAdapter {

  /**
   * Matching is exact and case-sensitive, so "any", "Browser" and unknown strings all read as ANY
   * and are written back as "any".
   */
  @FromJson
  fun fromString(string: String): TriggerContext = when (string) {
    "messaging" -> TriggerContext.MESSAGING
    "browser" -> TriggerContext.BROWSER
    else -> TriggerContext.ANY
  }

  @ToJson
  fun toJson(context: TriggerContext) = when (context) {
    TriggerContext.BROWSER -> "browser"
    TriggerContext.MESSAGING -> "messaging"
    TriggerContext.ANY -> "any"
  }
}
