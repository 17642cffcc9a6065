/*
 * Gson target for the fixtures listed under the JSON key teamFixtures.
 */
package com.qualeren.keyboard.livescore.api.model

import com.google.gson.annotations.SerializedName as b_2

data class LiveScoreResponse(
    @b_2("teamFixtures")
    val teamFixtures: ArrayList<Fixture>
)
