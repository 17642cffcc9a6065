/*
 * Builds a Retrofit-backed LiveScoreApiService: both interceptors go to a b0_2 in order, a c0_2 is
 * made from it, and Retrofit pairs that client with a fixed base URL and the Gson converter.
 */
package com.qualeren.keyboard.livescore.api.factory

import com.qualeren.keyboard.livescore.api.service.LiveScoreApiService
import app.telemetry.b0_2
import app.telemetry.c0_2
import app.utils.NetworkConnectivityInterceptor as NoNetworkInterceptor
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import app.di2.b_2

class LiveScoreApiClientFactory(
    private val noNetworkInterceptor: NoNetworkInterceptor,
    private val loggingInterceptor: b_2,
    private val gsonConverterFactory: GsonConverterFactory
) {

    /**
     * Each call makes a new client and a new Retrofit instance, and nothing is cached.
     */
    fun create(): LiveScoreApiService {
        val okHttpClientBuilder = b0_2()
        okHttpClientBuilder.a(this.noNetworkInterceptor)
        okHttpClientBuilder.a(this.loggingInterceptor)

        val okHttpClient: c0_2 = c0_2(okHttpClientBuilder)

        val retrofit = Retrofit.Builder()
            .baseUrl(this.createUrl())
            .addConverterFactory(gsonConverterFactory)
            .client(okHttpClient)
            .build()
        return retrofit.create(
            LiveScoreApiService::class.java
        )
    }

    private fun createUrl(): String {
        // Retrofit rejects a base URL whose path lacks a trailing slash, so keep the slash.
        return "https://sports-api.example/"
    }
}
