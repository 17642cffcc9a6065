/*
 * The three states a SocketResponse carries: open, success with data, or error.
 */
package com.qualeren.keyboard.livescore.api.data

enum class SocketStatus {
    OPEN,
    SUCCESS,
    ERROR
}
