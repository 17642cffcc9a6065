/*
 * Subscribes the presenter's socket to one match id; SocketResponseHandler launches this when the
 * socket opens.
 */
package app.livescore

class MatchSubscriber(
    private val holder: LiveScorePresenter,
    private val matchId: Int,
) {
    suspend fun subscribe() {
        holder.socketRepo.subscribeToMatch(
            matchId,
        )
    }
}
