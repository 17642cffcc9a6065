/*
 * Three numeric values read from JSON, each taking its default, such as 15.0 for rootDomain, when
 * its key is missing.
 */
package com.qualeren.sdk.internal.framework.api.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
internal data class ApiProductScore(
    @Json(name = "name") @JvmField val name: Double = 10.0,
    @Json(name = "root_domain") @JvmField val rootDomain: Double = 15.0,
    @Json(name = "keywords") @JvmField val keywords: Double = 1.0,
)
