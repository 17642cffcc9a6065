/*
 * Wraps one required Result object found under the JSON key result.
 */
package com.jalbedor.tappatext.data.api.models.input

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class JalbedorTextPromptResponse(
    @Json(name = "result") val result: Result
)
