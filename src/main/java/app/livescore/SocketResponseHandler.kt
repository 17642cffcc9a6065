/*
 * Collects flow values in one of two modes chosen by wrapper. With 0, output is the presenter,
 * each value is a socket response handled by its status, and header serves as the match id. With
 * any other value, output is a channel, and each value is sent to it paired with header.
 */
package app.livescore

import com.qualeren.keyboard.livescore.api.data.SocketResponse
import com.qualeren.keyboard.livescore.api.data.SocketStatus
import com.qualeren.keyboard.livescore.api.model.LiveMatchModel
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch
import kotlinx.coroutines.yield

class SocketResponseHandler(
    private val header: Int,
    private val wrapper: Int,
    private val output: Any?,
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        when (wrapper) {
            // Both casts throw ClassCastException if output or value does not fit the mode.
            0 -> collectSocketResponse(value as SocketResponse<*>, output as LiveScorePresenter, header)
            else -> {
                // forwards the value tagged with its index, then lets other coroutines run
                @Suppress("UNCHECKED_CAST")
                (output as Channel<IndexedValue<Any?>>).send(IndexedValue(header, value))
                yield()
            }
        }
    }

    private suspend fun collectSocketResponse(response: SocketResponse<*>, holder: LiveScorePresenter, matchId: Int) {
        when (response.status) {
            SocketStatus.OPEN -> {
                // On open, pinging and the match subscription start as two separate coroutines in
                // the presenter's scope, so neither blocks this collector.
                holder.scope.launch {
                    SocketPinger(holder).start()
                }
                holder.scope.launch {
                    MatchSubscriber(holder, matchId).subscribe()
                }
            }

            SocketStatus.SUCCESS -> {
                // the presenter only acts on some match types
                holder.handleMatchUpdate(response.data as LiveMatchModel)
            }

            // Errors go to the presenter with the response's throwable, and other statuses are
            // ignored.
            SocketStatus.ERROR -> holder.onSocketError(response.throwable)
            else -> {
            }
        }
    }

}
