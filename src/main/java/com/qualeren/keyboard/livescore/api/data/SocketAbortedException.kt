/*
 * Internal exception with no message or cause, for an aborted socket.
 */
package com.qualeren.keyboard.livescore.api.data

internal class SocketAbortedException : Exception()
