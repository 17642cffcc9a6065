/*
 * Models the search response as an optional list of media items, each with an id, a title, a
 * created value and a map of media formats keyed by name. Every field is nullable, so the adapters
 * accept missing or null keys. toVibe returns null for any item that lacks the parts it needs.
 */
package com.qualeren.sdk.gifs.internal

import com.qualeren.sdk.Vibe
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
internal class ApiTenorSearchResponse(
    @Json(name = "results") val results: List<ApiTenorResponseMedia>?
) {
    @JsonClass(generateAdapter = true)
    internal class ApiTenorResponseMedia(
        @Json(name = "id") val id: String?,
        @Json(name = "title") val title: String?,
        @Json(name = "media_formats") val mediaFormats: Map<String, MediaFormat>?,
        @Json(name = "created") val created: Float?
    ) {
        // Builds a GIF vibe from the "gif" media, with the "nanogif" URL as its preview.
        // Returns null when the id or either media format is incomplete.
        fun toVibe(query: String): Vibe? {
            // The return null statements sit inside inline let lambdas, so they return from toVibe
            // itself and not just from the lambda.
            return convertToCreative()
                ?.let { creative ->
                    val id = this.id ?: return null
                    val preview = getPreviewPath() ?: return null
                    Vibe(id, Vibe.Type.GIF, 0L, query, preview, false, listOf(creative), 0.0, 0)
                }
        }

        private fun convertToCreative(): Vibe.Creative? {
            return mediaFormats
                ?.get("gif")
                ?.let {
                    val url = it.url ?: return null
                    val dims = it.dims ?: return null
                    // dims[0] and dims[1] are passed in that order; for example dims [498, 280]
                    // yields a Creative with the url, "image/gif", 498 and 280.
                    return Vibe.Creative(url, "image/gif", dims[0], dims[1])
                }
        }

        private fun getPreviewPath(): String? {
            return mediaFormats
                ?.get("nanogif")
                ?.url
        }

        @JsonClass(generateAdapter = true)
        internal class MediaFormat(
            @Json(name = "url") val url: String?,
            @Json(name = "dims") val dims: Array<Int>?
        )
    }
}
