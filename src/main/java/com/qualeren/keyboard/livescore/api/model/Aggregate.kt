/*
 * Gson model of aggregate scores; every field is nullable, so absent JSON keys read as null.
 */
package com.qualeren.keyboard.livescore.api.model

import com.google.gson.annotations.SerializedName as b_2

data class Aggregate(
    @b_2("leg") val leg: Int?,
    @b_2("legs") val legs: List<Int>?,
    @b_2("score") val score: Map<String, Int>?,
    @b_2("winner") val winner: String?
)
