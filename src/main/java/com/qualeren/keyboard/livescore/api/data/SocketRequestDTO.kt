/*
 * Outgoing socket request: a type string and an optional live_id that defaults to null.
 */
package com.qualeren.keyboard.livescore.api.data

internal data class SocketRequestDTO(
    val type: String,
    val live_id: Int? = null,
)
