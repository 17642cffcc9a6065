/*
 * Gson model of a competition; the season and dates stay raw strings, and every field is nullable,
 * so missing keys read as null.
 */
package com.qualeren.keyboard.livescore.api.model

import com.google.gson.annotations.SerializedName as b_2

data class Competition(
    @b_2("id") val id: Int?,
    @b_2("name") val name: String?,
    @b_2("country") val country: String?,
    @b_2("season") val season: String?,
    @b_2("is_cup") val isCup: Boolean?,
    @b_2("date_start") val dateStart: String?,
    @b_2("date_end") val dateEnd: String?
)
