/*
 * Sends up to two messages built from keyboardVariants, but only when some Crashlytics subscriber
 * has collection enabled. Messages are built for codes 2 and 1, nulls are dropped, and the rest
 * are sent in ascending what order. When no messenger is connected, or a send raises
 * RemoteException, the message is offered to the connection's queue instead.
 */
package app.keyboard.session

import android.os.Message
import android.os.RemoteException
import sessions.CrashlyticsController

internal class MessageDispatcher(
    private val serviceConnection: MessengerConnection,
    private val keyboardVariants: List<Message>
) {

    suspend fun dispatch() {
        val sessions = CrashlyticsController
            .subscribers()
        val foundActive = sessions
            .isNotEmpty()

        // An empty subscriber map skips all work, as does one where every collection policy is
        // disabled.
        if (foundActive) {
            val hasOpenSessions = sessions
                .values
                .any { openSession ->
                    openSession
                        .collectionPolicy
                        .isEnabled()
                }

            if (hasOpenSessions) {
                val nonNullMessages: Array<Message?> = arrayOf(
                    MessengerConnection.createMessage(serviceConnection, keyboardVariants, 2),
                    MessengerConnection.createMessage(serviceConnection, keyboardVariants, 1)
                )
                val filteredMessages: List<Message> = nonNullMessages.asList().filterNotNull()
                // Sorting fixes the send order: messages with what 2 and 1 go out as 1, then 2.
                val sortedNonNullMessages = filteredMessages.sortedBy { it.what }

                sortedNonNullMessages.forEach { sortedMessage ->
                    val messengerCopy = serviceConnection.messenger
                    val messageQueueCopy = serviceConnection.queue

                    if (messengerCopy != null) {
                        try {
                            sortedMessage.what
                            messengerCopy.send(sortedMessage)
                        } catch (e: RemoteException) {
                            val id = sortedMessage
                                .what
                            // If offer returns false, the message is dropped with no further
                            // handling.
                            val isQueued = messageQueueCopy
                                .offer(sortedMessage)
                            if (isQueued) {
                                messageQueueCopy
                                    .size
                            }
                        }
                    } else {
                        // With no messenger the message goes straight to the queue without a send
                        // attempt.
                        val isQueued = messageQueueCopy
                            .offer(sortedMessage)
                        sortedMessage.what
                        if (isQueued) {
                            messageQueueCopy
                                .size
                        }
                    }
                }
            }
        }
    }
}
