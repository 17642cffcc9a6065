/*
 * A request body that Moshi writes as a JSON object with the keys client_id, campaign_id and text.
 * All three are non-null and so required.
 */
package com.qualeren.sdk.internal.framework.api.request

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
internal class ApiSearchRequest(
  @Json(name = "client_id") val clientId: String,
  @Json(name = "campaign_id") val campaignId: String,
  @Json(name = "text") val text: String
)
