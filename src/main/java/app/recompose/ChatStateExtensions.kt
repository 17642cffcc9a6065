package app.recompose

import app.messages.ChatMessage

/** Copies of the chat screen's state classes with some values changed, as Kotlin data classes give them. */
fun ScreenState.copy(
    entries: List<ViewItem> = this.entries,
    showCounter: Boolean = this.showCounter,
    counter: String = this.counter,
    clearChatButtonState: ClearChatButtonState = this.clearChatButtonState,
    error: ErrorState = this.error,
    submitEnabled: Boolean = this.submitEnabled,
): ScreenState = ScreenState(entries, showCounter, counter, clearChatButtonState, error, submitEnabled)

fun ErrorState.copy(
    lastQueryFailed: Boolean = this.lastQueryFailed,
    unavailability: LimitState? = this.unavailability,
): ErrorState = ErrorState(lastQueryFailed, unavailability)

/** autoScroll is the item's highlight flag: the newest robot reply is scrolled to. */
fun MessageItem.copy(
    id: Int = this.id,
    index: Int = this.index,
    message: ChatMessage = this.message,
    autoScroll: Boolean = this.highlighted,
): MessageItem = MessageItem(id, index, message, autoScroll)

/** The messages of the list without its topic dividers, which a rebuild puts back. */
fun List<ViewItem>.renewMessageList(): List<MessageItem> = filterIsInstance<MessageItem>()
