/*
 * Turns a live event DTO into an immutable model by copying each field one-to-one and converting
 * the nested team through LiveTeamModel.fromDTO. Every field stays nullable except team, which is
 * always built.
 */
package com.qualeren.keyboard.livescore.api.model

import com.qualeren.keyboard.livescore.api.data.LiveEventDTO

data class LiveEventModel(
    val id: Int?,
    val type: String?,
    val minute: String?,
    val minuteExtra: String?,
    val team: LiveTeamModel,
    val player: String?,
    val playerId: String?,
    val assistPlayer: String?,
    val assistPlayerId: String?,
) {
    companion object {
        /**
         * Does no validation or defaulting, so null DTO fields pass straight through.
         */
        fun fromDTO(dto: LiveEventDTO): LiveEventModel {
            return LiveEventModel(
                id = dto.id,
                type = dto.type,
                minute = dto.minute,
                minuteExtra = dto.minuteExtra,
                team = LiveTeamModel.fromDTO(dto.team),
                player = dto.player,
                playerId = dto.playerId,
                assistPlayer = dto.assistPlayer,
                assistPlayerId = dto.assistPlayerId
            )
        }
    }
}
