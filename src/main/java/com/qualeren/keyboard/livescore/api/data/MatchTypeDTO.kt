/*
 * Kinds of live socket message, from subscribe requests through match summaries, updates and
 * events to pong.
 */
package com.qualeren.keyboard.livescore.api.data

enum class MatchTypeDTO {
    SUBSCRIBE,

    SUBSCRIBED,

    MATCH_SUMMARY,

    MATCH_UPDATE,

    MATCH_EVENT,

    PONG,
}
