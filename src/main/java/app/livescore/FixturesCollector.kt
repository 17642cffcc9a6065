/*
 * Takes each fixtures list from a flow, stores it on the presenter, runs the loaded callback on
 * the main thread, and then decides which live match the socket should follow. State is shared
 * through the presenter: loadState, fixtures and lastPosition, the live id the socket is connected
 * to.
 */
package app.livescore

import app.livescore.util.DisplayMetricsUtils
import com.qualeren.keyboard.livescore.api.model.Fixture
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.withContext

class FixturesCollector(private val holder: LiveScorePresenter) : FlowCollector<List<Fixture>> {
    override suspend fun emit(value: List<Fixture>) {
        handleFixtures(value)
    }

    private suspend fun handleFixtures(value: List<Fixture>) {
        holder.loadState = LoadState.Loaded
        holder.fixtures = value.toMutableList()
        // The load state and list are set before this callback runs, so the callback sees the new
        // fixtures.
        withContext(Dispatchers.Main) {
            FixturesLoaded(holder).invoke()
        }
        val teamId = holder.liveScorePreferences.sharedPreferences.getString("livescore_team_id", null)?.toIntOrNull()
        // a team id of -9999 keeps every fixture, otherwise only visible ones count
        val shownFixtures = if (teamId != null && teamId.toString() == "-9999") {
            holder.fixtures
        } else {
            holder.fixtures?.filter { DisplayMetricsUtils.isVisible(it) }
        }
        val firstLive = shownFixtures?.firstOrNull()?.liveId
        // lastPosition is reset to -1 when the socket closes, and an unchanged first live id does
        // not reconnect.
        if (firstLive == null) {
            holder.socketRepo.closeSocket()
            holder.lastPosition = -1
        } else if (firstLive != holder.lastPosition) {
            holder.lastPosition = firstLive
            holder.connectSocket(firstLive)
        }
    }

}
