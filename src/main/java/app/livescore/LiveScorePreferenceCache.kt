package app.livescore

import android.content.SharedPreferences

/** The live score preferences: the followed team (livescore_team_id) and which match updates are still unseen. */
class LiveScorePreferenceCache(val sharedPreferences: SharedPreferences) {
    fun setLiveScoreUnseenUpdatePosition(liveId: Int, unseen: Boolean) {
        sharedPreferences.edit().putBoolean("livescore_unseen_update_$liveId", unseen).apply()
    }
}
