/*
 * Turns OkHttp WebSocket callbacks into one stream of SocketResponse values: open, parsed
 * live-match updates and errors. Each callback logs the event and updates isOpen when the
 * connection state changes. It then launches a coroutine on the injected dispatcher to emit into a
 * shared flow, which collectors read through socketEventFlow. Nothing is replayed, so events
 * emitted while no one collects are lost.
 */
package com.qualeren.keyboard.livescore.api.socket

import com.google.gson.Gson
import com.google.gson.JsonSyntaxException
import com.qualeren.keyboard.livescore.api.data.LiveMatchDTO
import com.qualeren.keyboard.livescore.api.data.MatchTypeDTO
import com.qualeren.keyboard.livescore.api.data.SocketAbortedException
import com.qualeren.keyboard.livescore.api.data.SocketResponse
import com.qualeren.keyboard.livescore.api.model.LiveMatchModel
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch
import logging.Logger
import okhttp3.Response
import okhttp3.WebSocket
import okhttp3.WebSocketListener

internal class SocketListener(ioDispatcher: CoroutineDispatcher) : WebSocketListener() {

    /**
     * Created with no replay or buffer, so each emit suspends inside its launched coroutine until
     * every current collector has taken the value.
     */
    private val _socketEventFlow = MutableSharedFlow<SocketResponse<LiveMatchModel>>()
    private val coroutineScope = CoroutineScope(ioDispatcher)
    val socketEventFlow: SharedFlow<SocketResponse<LiveMatchModel>> = _socketEventFlow.asSharedFlow()
    val gson = Gson()
    var isOpen = false

    override fun onClosing(webSocket: WebSocket, code: Int, reason: String) {
        Logger.log("Socket connection: onClosing: $code $reason")
        coroutineScope.launch {
            _socketEventFlow.emit(SocketResponse.error(SocketAbortedException()))
        }
        // Replies to the server's close with code 1000, normal closure, which completes the close
        // handshake.
        webSocket.close(1000, null)
        isOpen = false
    }

    override fun onFailure(webSocket: WebSocket, t: Throwable, response: Response?) {
        Logger.log("Socket connection: onFailure: $t")
        coroutineScope.launch {
            _socketEventFlow.emit(SocketResponse.error(t))
        }
        // Only the flag is reset here; unlike onClosing, no close call is made.
        isOpen = false
    }

    override fun onMessage(webSocket: WebSocket, text: String) {
        Logger.log("Socket connection: onMessage: $text")
        try {
            // Malformed text throws JsonSyntaxException and is reported as a SocketParseException
            // error.
            val json = gson.fromJson(text, LiveMatchDTO::class.java)
            // Pong and match-event messages are not forwarded to collectors
            if (json.type != MatchTypeDTO.PONG && json.type != MatchTypeDTO.MATCH_EVENT) {
                coroutineScope.launch {
                    _socketEventFlow.emit(SocketResponse.success(LiveMatchModel.fromDTO(json)))
                }
            }
        } catch (e: JsonSyntaxException) {
            coroutineScope.launch {
                _socketEventFlow.emit(SocketResponse.error(SocketParseException()))
            }
        }
    }

    override fun onOpen(webSocket: WebSocket, response: Response) {
        Logger.log("Socket connection: onOpen: $response")
        // Set before the open event is launched, so isOpen is already true when collectors receive
        // it.
        isOpen = true
        coroutineScope.launch {
            _socketEventFlow.emit(SocketResponse.open())
        }
    }
}
