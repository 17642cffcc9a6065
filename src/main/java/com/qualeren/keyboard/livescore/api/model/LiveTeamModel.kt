/*
 * Copies a team DTO into a model field by field; only name is declared non-nullable, while type
 * and id may be null.
 */
package com.qualeren.keyboard.livescore.api.model

import com.qualeren.keyboard.livescore.api.data.LiveTeamDTO

data class LiveTeamModel(
    val type: String?,
    val id: Int?,
    val name: String
) {
    companion object {
        fun fromDTO(dto: LiveTeamDTO): LiveTeamModel {
            return LiveTeamModel(
                type = dto.type,
                id = dto.id,
                name = dto.name
            )
        }
    }
}
