package events

import app.messages.ChatMessage
import app.recompose.ScreenState
import app.recompose.ViewItem
import app.recompose.copy
import chat.ToChatMessagesFunction
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update

/**
 * Applies changes to the chat screen's list of entries in its state. Every change takes a new
 * displayConfig, which stamps the items built in it.
 */
class EventBus(private val state: MutableStateFlow<ScreenState>) {
    @JvmField
    var displayConfig = 0

    /** Appends the message at the end of the list. */
    fun addMessage(message: ChatMessage) {
        post(ToChatMessagesFunction(this, message, 0))
    }

    /** Replaces the entries with what the transform makes of them. */
    fun post(transform: Function1<List<ViewItem>, *>) {
        displayConfig += 1
        state.update { current ->
            @Suppress("UNCHECKED_CAST")
            current.copy(entries = transform.invoke(current.entries) as List<ViewItem>)
        }
    }
}
