package com.qualeren.keyboard.livescore.api.repository

import com.qualeren.keyboard.livescore.api.model.Fixture
import com.qualeren.keyboard.livescore.api.service.LiveScoreApiService
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

/** The live score repository, over the live score API client. */
class LiveScoreRepository(val api: LiveScoreApiService) {

    /** The team's fixtures, as the feed gives them. */
    fun getFixtures(packageName: String, teamId: String?): Flow<List<Fixture>> = flow {
        emit(api.getFixtures(packageName, teamId).teamFixtures)
    }

    /** The team's fixtures, each given the competition that its competition id names. */
    fun getFixturesCompetitions(packageName: String, teamId: String?): Flow<List<Fixture>> = flow {
        val fixtures = api.getFixtures(packageName, teamId).teamFixtures
        val competitions = api.getCompetitions(packageName, teamId).competitions.associateBy { it.id }
        fixtures.forEach { fixture ->
            fixture.competitionId?.let { id -> competitions[id]?.let { fixture.competition = it } }
        }
        emit(fixtures)
    }
}
