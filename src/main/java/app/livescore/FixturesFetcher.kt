/*
 * Fetches fixtures for the app package and the saved team id, and passes each emission to a
 * SearchEmitter built with the callback and presenter.
 */
package app.livescore

import logging.Logger
import app.search.SearchEmitter

class FixturesFetcher(
    private val holder: LiveScorePresenter,
    private val callback: (Any?, Any?) -> Any?,
) {
    suspend fun fetch() {
        try {
            holder.liveScoreRepo.getFixtures(
                holder.context.packageName,
                holder.liveScorePreferences.sharedPreferences.getString("livescore_team_id", null),
            ).collect(
                collector = SearchEmitter(3, callback, holder),
            )
        } catch (exception: Throwable) {
            // Errors are only logged at debug level, and the presenter's load state is left
            // unchanged.
            Logger.debug("error loading fixtures $exception")
        }
    }

}
