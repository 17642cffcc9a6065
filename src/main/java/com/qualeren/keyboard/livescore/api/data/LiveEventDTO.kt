/*
 * One in-match event with its minute, team, player and assist; every field but team may be null.
 */
package com.qualeren.keyboard.livescore.api.data

data class LiveEventDTO(
    val id: Int?,
    val type: String?,
    val minute: String?,
     val minuteExtra: String?,
     val team: LiveTeamDTO,
     val player: String?,
    val playerId: String?,
    val assistPlayer: String?,
    val assistPlayerId: String?
)
