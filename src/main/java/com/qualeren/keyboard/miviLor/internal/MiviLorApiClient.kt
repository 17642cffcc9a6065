/*
 * Retrofit interface for fetching the hub's content list, with its Gson models. Filtering and
 * campaign selection live entirely in the base URL, so the single GET asks for that URL with no
 * further path.
 */
package com.qualeren.keyboard.miviLor.internal

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import retrofit2.Response
import retrofit2.http.GET

interface MiviLorApiClient {

    /**
     * Returning Response rather than the list lets callers inspect the status and headers instead
     * of getting an exception on a non-2xx reply.
     */
    @GET(".")
    suspend fun getMiviLorContent(): Response<List<Item>>

    @Keep // Usage by GSON parser.
    data class Item(
        @SerializedName("type") val type: String,
        @SerializedName("created") val created: String,
        @SerializedName("text") val text: String? = null,
        @SerializedName("image_url") val imageUrl: String? = null,
        @SerializedName("url") val url: String,
        @SerializedName("id") val youtubeId: String? = null,
        @SerializedName("title") val youtubeTitle: String? = null,
        @SerializedName("thumbnails") val youtubeThumbnails: List<YoutubeThumbnail>? = null
    )

    @Keep // Usage by GSON parser.
    data class YoutubeThumbnail(
        @SerializedName("url") val url: String
    )

}
