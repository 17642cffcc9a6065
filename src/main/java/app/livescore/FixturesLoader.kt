/*
 * Loads fixtures with competitions for the package and the saved team id, and hands each emission
 * to FixturesCollector. On failure it marks the presenter Failed and reports the error on the main
 * thread.
 */
package app.livescore

import logging.Logger
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class FixturesLoader(private val holder: LiveScorePresenter) {
    suspend fun load() {
        try {
            holder.liveScoreRepo.getFixturesCompetitions(
                holder.context.packageName,
                holder.liveScorePreferences.sharedPreferences.getString("livescore_team_id", null),
            ).collect(
                collector = FixturesCollector(holder),
            )
        } catch (exception: CancellationException) {
            // Cancellation is rethrown so the coroutine stops normally instead of being reported
            // as a load failure.
            throw exception
        } catch (exception: Throwable) {
            Logger.error("error loading fixtures $exception")
            // Failed is set before the main-thread callback runs, so the callback sees it.
            holder.loadState = LoadState.Failed
            withContext(Dispatchers.Main) {
                FixturesFailure(holder, exception).invoke()
            }
        }
    }
}
