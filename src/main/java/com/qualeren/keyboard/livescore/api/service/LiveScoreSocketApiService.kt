package com.qualeren.keyboard.livescore.api.service

import com.google.gson.Gson
import com.qualeren.keyboard.livescore.api.data.SocketRequestDTO
import kotlinx.coroutines.CoroutineDispatcher
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.WebSocket
import okhttp3.WebSocketListener

/** The live score socket: where it is, how it is opened, and how a request is sent on it. */
class LiveScoreSocketApiService(
    val ioDispatcher: CoroutineDispatcher,
    private val okHttpClient: OkHttpClient,
) {
    private val gson = Gson()

    val url: String get() = "wss://sports-api.example/live"

    fun open(listener: WebSocketListener): WebSocket =
        okHttpClient.newWebSocket(Request.Builder().url(url).build(), listener)

    internal fun send(socket: WebSocket, request: SocketRequestDTO): Boolean = socket.send(gson.toJson(request))
}
