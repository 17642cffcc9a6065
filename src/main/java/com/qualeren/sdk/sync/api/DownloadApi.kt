/*
 * Retrofit interface extending SyncApi whose GET calls download client configs and quick links
 * from a URL given per call; @Streaming avoids buffering whole bodies.
 */
package com.qualeren.sdk.sync.api

import com.qualeren.sdk.internal.framework.api.response.ApiClientConfig
import retrofit2.Call
import retrofit2.http.GET
import retrofit2.http.Streaming
import retrofit2.http.Url

internal interface DownloadApi : SyncApi {
    @Streaming
    @GET
    fun downloadClientConfigs(@Url url: String): Call<List<ApiClientConfig>>

    @Streaming
    @GET
    fun downloadQuickLinks(@Url url: String): Call<List<ApiQuickLink>>
}
