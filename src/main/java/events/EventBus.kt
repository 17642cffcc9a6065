package events

import app.messages.ChatMessage
import app.recompose.MessageItem
import app.recompose.ScreenState
import app.recompose.ViewItem
import app.recompose.copy
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update

/** Applies changes to the chat screen's list of entries in its state. */
class EventBus(private val state: MutableStateFlow<ScreenState>) {

    /** Appends the message at the end of the list. */
    fun addMessage(message: ChatMessage) {
        post { entries -> entries + MessageItem(message.id, entries.size, message, false) }
    }

    /** Replaces the entries with what the transform makes of them. */
    fun post(transform: Function1<List<ViewItem>, *>) {
        state.update { current ->
            @Suppress("UNCHECKED_CAST")
            current.copy(entries = transform.invoke(current.entries) as List<ViewItem>)
        }
    }
}
