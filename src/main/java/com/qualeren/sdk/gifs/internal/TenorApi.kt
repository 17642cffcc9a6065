/*
 * Declares suspending Retrofit endpoints under v2 for featured, search, categories and
 * registershare, each sending a User-Agent header and a query map built by the caller.
 */
package com.qualeren.sdk.gifs.internal

import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Query
import retrofit2.http.QueryMap

internal interface TenorApi {
    @GET("v2/featured")
    suspend fun featured(
        @Header("User-Agent") userAgent: String,
        @QueryMap params: Map<String, String>
    ): ApiTenorSearchResponse

    @GET("v2/search")
    suspend fun search(
        @Header("User-Agent") userAgent: String,
        @QueryMap params: Map<String, String>
    ): ApiTenorSearchResponse

    /**
     * type and contentfilter are added as separate query parameters alongside the map.
     */
    @GET("v2/categories")
    suspend fun categories(
        @Header("User-Agent") userAgent: String,
        @QueryMap params: Map<String, String>,
        @Query("type") type: String,
        @Query("contentfilter") contentFilter: String
    ): ApiTenorCategoriesResponse

    /**
     * No return type is declared, so the call yields Unit and any response body is not parsed.
     */
    @GET("v2/registershare")
    suspend fun registerShare(
        @Header("User-Agent") userAgent: String,
        @QueryMap params: Map<String, String>,
        @Query("id") id: String,
        @Query("q") query: String
    )
}
