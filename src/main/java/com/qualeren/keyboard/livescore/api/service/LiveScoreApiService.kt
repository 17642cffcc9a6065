package com.qualeren.keyboard.livescore.api.service

import com.qualeren.keyboard.livescore.api.model.CompetitionsResponse
import com.qualeren.keyboard.livescore.api.model.LiveScoreResponse
import retrofit2.http.GET
import retrofit2.http.Query

/** The live score REST API that LiveScoreApiClientFactory builds with Retrofit: a team's fixtures and their competitions. */
interface LiveScoreApiService {
    @GET("fixtures")
    suspend fun getFixtures(
        @Query("package_name") packageName: String,
        @Query("team_id") teamId: String?,
    ): LiveScoreResponse

    @GET("competitions")
    suspend fun getCompetitions(
        @Query("package_name") packageName: String,
        @Query("team_id") teamId: String?,
    ): CompetitionsResponse
}
