/*
 * Gson-mapped stage record whose fields are all nullable, so absent JSON keys leave null.
 */
package com.qualeren.keyboard.livescore.api.model

import com.google.gson.annotations.SerializedName as b_2

data class Stage(
    @b_2("id")
    val id: Int?,
    @b_2("name")
    val name: String?,
    @b_2("round")
    val round: String?,
    @b_2("current")
    val current: Boolean?
)
