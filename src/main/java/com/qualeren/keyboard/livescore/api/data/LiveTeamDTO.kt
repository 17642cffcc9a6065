/*
 * Team attached to an event; name is required, type and id may be null.
 */
package com.qualeren.keyboard.livescore.api.data

data class LiveTeamDTO(
    val type: String?,
    val id: Int?,
    val name: String,
)
