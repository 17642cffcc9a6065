package events

import app.messages.ChatMessage
import app.messages.MessageSender
import app.recompose.MessageItem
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

    /**
     * Replaces the entries with what the transform makes of them, renumbered from 0 and stamped
     * with this change's displayConfig, each with the highlight flag off. Only a trailing robot
     * message gets the flag, and it is true only when no item is loading.
     */
    fun post(transform: Function1<List<ViewItem>, *>) {
        displayConfig += 1
        state.update { current ->
            @Suppress("UNCHECKED_CAST")
            val entries = (transform.invoke(current.entries) as List<MessageItem>).mapIndexed { n, item -> MessageItem(n, displayConfig, item.message, false) }
            val last = entries.lastOrNull()
            val loaded = entries.none { it.isLoading() }
            current.copy(entries = if (last?.message?.sender == MessageSender.ROBOT) entries.dropLast(1) + last.copy(autoScroll = loaded) else entries)
        }
    }
}
