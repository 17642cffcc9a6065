/*
 * Retrofit interface for the sync data endpoints. It fetches the next_hash body for a hash range,
 * streamed and unparsed, then one data object by id, then one ref.
 */
package com.qualeren.sdk.sync.api

import okhttp3.ResponseBody as m0_2
import retrofit2.Call
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query
import retrofit2.http.Streaming

interface SyncDataApi {
    @GET("next_hash/{from}/{to}")
    @Streaming
    fun getNextHashes(
        @Path("from") fromHash: String,
        @Path("to") toHash: String,
        @Query("maxRecords") maxRecords: Int
    ): Call<m0_2>

    @GET("objects/{id}")
    fun getDataObject(@Path("id") hash: String): Call<ApiDataObjectResponse>

    /**
     * With encoded = true the ref goes into the path unchanged, so slashes in it stay path
     * separators.
     */
    @GET("refs/{ref}")
    fun getDataRef(@Path("ref", encoded = true) ref: String): Call<ApiDataRefResponse>
}
