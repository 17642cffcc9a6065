/*
 * Starts the socket ping through the presenter's repository; SocketResponseHandler launches this
 * on socket open.
 */
package app.livescore

class SocketPinger(
    private val holder: LiveScorePresenter,
) {
    suspend fun start() {
        holder.socketRepo.startPing()
    }
}
