package com.qualeren.keyboard.livescore.api.repository

import com.qualeren.keyboard.livescore.api.data.MatchTypeDTO
import com.qualeren.keyboard.livescore.api.data.SocketRequestDTO
import com.qualeren.keyboard.livescore.api.data.SocketResponse
import com.qualeren.keyboard.livescore.api.model.LiveMatchModel
import com.qualeren.keyboard.livescore.api.service.LiveScoreSocketApiService
import com.qualeren.keyboard.livescore.api.socket.SocketListener
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.onSubscription
import kotlinx.coroutines.launch
import okhttp3.WebSocket

/** The live score socket: one connection at a time, its keep-alive pings, the match it follows and when it closes. */
class LiveScoreSocketRepository(private val service: LiveScoreSocketApiService) {
    private val scope = CoroutineScope(service.ioDispatcher + SupervisorJob())
    private var socket: WebSocket? = null
    private var listener: SocketListener? = null
    private var removalTimer: Job? = null

    /** Opens a new connection once the flow is collected, closing any earlier one. */
    fun startSocket(): Flow<SocketResponse<LiveMatchModel>> {
        closeSocket()
        val socketListener = SocketListener(service.ioDispatcher)
        listener = socketListener
        return socketListener.socketEventFlow.onSubscription {
            socket = service.open(socketListener)
        }
    }

    /** Pings every [PING_INTERVAL_MS] while the connection is open. */
    suspend fun startPing() {
        while (true) {
            val open = socket ?: return
            if (listener?.isOpen != true) return
            service.send(open, SocketRequestDTO(PING))
            delay(PING_INTERVAL_MS)
        }
    }

    suspend fun subscribeToMatch(liveId: Int) {
        socket?.let { service.send(it, SocketRequestDTO(MatchTypeDTO.SUBSCRIBE.name, liveId)) }
    }

    /** Closes the connection after [seconds], replacing any earlier timer; a time already past sets none. */
    fun scheduleOrUpdateRemovalTimer(seconds: Long) {
        removalTimer?.cancel()
        if (seconds <= 0) return
        removalTimer = scope.launch {
            delay(seconds * 1000)
            closeSocket()
        }
    }

    fun closeSocket() {
        removalTimer?.cancel()
        removalTimer = null
        socket?.close(1000, null)
        socket = null
        listener = null
    }

    companion object {
        const val PING = "PING"
        const val PING_INTERVAL_MS = 30_000L
    }
}
