package app.livescore

import android.content.SharedPreferences

/** The live score preferences: the followed team (livescore_team_id) and which match updates are still unseen. */
class LiveScorePreferenceCache(val sharedPreferences: SharedPreferences) {
    /** The stored unseen-update flags, by live id. */
    val cache: Map<Int, Boolean>
        get() = sharedPreferences.all.entries
            .filter { it.key.startsWith("livescore_unseen_update_") && it.value is Boolean }
            .associate { it.key.removePrefix("livescore_unseen_update_").toInt() to it.value as Boolean }

    fun setLiveScoreUnseenUpdatePosition(liveId: Int, unseen: Boolean) {
        sharedPreferences.edit().putBoolean("livescore_unseen_update_$liveId", unseen).apply()
    }
}
