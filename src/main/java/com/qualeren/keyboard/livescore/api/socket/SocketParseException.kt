/*
 * Error emitted to socket collectors when a message is not valid JSON.
 */
package com.qualeren.keyboard.livescore.api.socket

internal class SocketParseException() : Exception()
