/*
 * Builds a match model from its DTO, passing type and fixture through unchanged and converting
 * each event with LiveEventModel.fromDTO.
 */
package com.qualeren.keyboard.livescore.api.model

import com.qualeren.keyboard.livescore.api.data.LiveMatchDTO
import com.qualeren.keyboard.livescore.api.data.MatchTypeDTO

data class LiveMatchModel(
    val type: MatchTypeDTO?,
    val match: Fixture?,
    val events: List<LiveEventModel>?
) {
    companion object {
        fun fromDTO(dto: LiveMatchDTO): LiveMatchModel {
            val type = dto.type
            val match = dto.match
            // A null events list stays null instead of becoming empty.
            val events = dto.events?.map { LiveEventModel.fromDTO(it) }

            return LiveMatchModel(type, match, events)
        }
    }
}
