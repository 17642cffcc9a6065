/*
 * Holds six weights under the JSON keys title, description, root_domain, search_terms, hashtags
 * and keywords. When the JSON omits one, it gets the default shown here, such as 15.0 for
 * root_domain.
 */
package com.qualeren.sdk.internal.framework.api.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ApiBrandScore(
    @Json(name = "title") @JvmField val title: Double = 10.0,
    @Json(name = "description") @JvmField val description: Double = 1.0,
    @Json(name = "root_domain") @JvmField val rootDomain: Double = 15.0,
    @Json(name = "search_terms") @JvmField val searchTerms: Double = 5.0,
    @Json(name = "hashtags") @JvmField val hashtags: Double = 1.0,
    @Json(name = "keywords") @JvmField val keywords: Double = 1.0,
)
