package com.qualeren.keyboard.livescore.api.data

/**
 * A generic class that contains data and status about loading this data.
 */
data class SocketResponse<T>(
    val status: SocketStatus,
    val data: T?,
    val throwable: Throwable? = null,
) {
    companion object {
        /**
         * Data may carry the last known value alongside the error.
         */
        fun <T> error(msg: Throwable, data: T? = null): SocketResponse<T> =
            SocketResponse(SocketStatus.ERROR, data, msg)

        /**
         * Open carries neither data nor error.
         */
        fun <T> open(): SocketResponse<T> =
            SocketResponse(SocketStatus.OPEN, null)

        fun <T> success(data: T): SocketResponse<T> =
            SocketResponse(SocketStatus.SUCCESS, data, null)
    }
}
