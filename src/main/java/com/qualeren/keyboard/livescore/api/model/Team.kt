/*
 * Gson-mapped team entry whose annotations bind snake_case JSON keys such as ft_score, et_score
 * and pen_score to camelCase properties; every field is nullable.
 */
package com.qualeren.keyboard.livescore.api.model

import com.google.gson.annotations.SerializedName as b_2

data class Team(
    @b_2("name")
    val name: String?,
    @b_2("score")
    val score: Int?,
    @b_2("goals")
    val goals: Int?,
    @b_2("ft_score")
    val ftScore: Int?,
    @b_2("et_score")
    val etScore: Int?,
    @b_2("pen_score")
    val penScore: Int?,
    @b_2("id")
    val id: Int?,
)
