package com.qualeren.sdk.internal.framework.database

/**
 * A row of vibes_recent: the vibe's uid and when it was last used, in epoch milliseconds.
 */
internal data class VibeSeenRecord(val key: String, val timestamp: Long)
