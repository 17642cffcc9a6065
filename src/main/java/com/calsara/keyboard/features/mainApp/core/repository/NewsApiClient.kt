/*
 * Declares a Retrofit GET request to the base URL that returns an RxJava Single of
 * GetNewsResponse, and a Gson-mapped news Item. Retrofit leaves out a null limit query parameter.
 */
package com.calsara.keyboard.features.mainApp.core.repository

import androidx.annotation.Keep
import io.reactivex.Single as a0_2
import retrofit2.http.GET
import retrofit2.http.Query
import com.google.gson.annotations.SerializedName as b_2

interface NewsApiClient {
    @GET(".")
    fun fetchNews(
        @Query("limit") limit: Int? = null,
    ): a0_2<GetNewsResponse>

    @Keep
    data class Item(
        @b_2("created") val created: String,
        @b_2("text") val text: String? = null,
        @b_2("image_url") val imageUrl: String? = null,
        @b_2("url") val url: String,
    )
}
