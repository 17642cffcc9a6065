/*
 * JSON request body built by a Moshi-generated adapter: text is written under the key prompt, and
 * recompose and params default to null.
 */
package com.jalbedor.tappatext.data.api.models.output

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class JalbedorTextPromptBody(
    @Json(name = "prompt")
    val text: String,
    @Json(name = "recompose")
    val recompose: Boolean? = null,
    @Json(name = "params")
    val params: Params? = null
)
