/*
 * Gson wrapper for a JSON object whose competitions key holds the Competition list.
 */
package com.qualeren.keyboard.livescore.api.model

import com.google.gson.annotations.SerializedName as b_2

data class CompetitionsResponse(
    @b_2("competitions") val competitions: List<Competition>
)
