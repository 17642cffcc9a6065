/*
 * A Retrofit call that fetches an absolute URL and streams the response body unbuffered.
 */
package com.qualeren.sdk.internal.repository.search

import okhttp3.ResponseBody
import retrofit2.http.GET
import retrofit2.http.Streaming
import retrofit2.http.Url

internal interface SuggestionService {

    @Streaming
    @GET
    suspend fun fetchUrl(@Url url: String): ResponseBody
}
