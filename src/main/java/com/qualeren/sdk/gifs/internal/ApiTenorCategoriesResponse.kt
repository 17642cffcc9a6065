/*
 * Models the categories response: a locale and a tag list, each tag holding search term, path,
 * image and name, all of which the adapters require to be present and non-null.
 */
package com.qualeren.sdk.gifs.internal

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
internal class ApiTenorCategoriesResponse(
    @Json(name = "locale") val locale: String,
    @Json(name = "tags") val tags: List<Tag>
) {
    @JsonClass(generateAdapter = true)
    internal class Tag(
        @Json(name = "searchterm") val searchTerm: String,
        @Json(name = "path") val path: String,
        @Json(name = "image") val image: String,
        @Json(name = "name") val name: String
    )
}
