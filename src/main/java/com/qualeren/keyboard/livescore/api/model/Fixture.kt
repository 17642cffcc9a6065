/*
 * Gson model of one fixture, nesting Team, Stage, Aggregate (JSON key agg) and Competition objects
 * parsed from the same JSON; date, time and timer stay raw strings.
 */
package com.qualeren.keyboard.livescore.api.model

import com.google.gson.annotations.SerializedName as b_2

data class Fixture(
    @b_2("competition_id") var competitionId: Int?,
    @b_2("id") val id: Int?,
    @b_2("type") val type: String?,
    @b_2("live_id") var liveId: Int?,
    @b_2("date") val date: String?,
    @b_2("time") val time: String?,
    @b_2("timer") val timer: String?,
    @b_2("status") var status: String?,
    @b_2("venue") val venue: String?,
    @b_2("venue_id") val venueId: Int?,
    @b_2("venue_city") val venueCity: String?,
    @b_2("home_team") val homeTeam: Team?,
    @b_2("away_team") val awayTeam: Team?,
    @b_2("week") val week: Int?,
    @b_2("stage") var stage: Stage?,
    @b_2("agg") var aggregate: Aggregate?,
    @b_2("competition") var competition: Competition?
)
