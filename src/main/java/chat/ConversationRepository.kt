/*
 * Keeps the chat screen's item list in a shared state flow and rebuilds the whole list after every
 * change. Each public operation passes a list transformation to applyUpdate. applyUpdate bumps the
 * update counter, regenerates items through buildItems inside the state flow's update, then emits
 * a RetryEvent.
 */
package chat

import app.messages.ChatMessage
import app.messages.MessageSender
import app.recompose.ChatEventObjects
import app.recompose.ClearChatButtonState
import app.recompose.MessageItem
import app.recompose.ScreenState
import app.recompose.TopicItem
import app.recompose.ViewItem
import app.recompose.copy
import app.recompose.renewMessageList
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update

/**
 * Rebuilds the chat screen's item list whenever its messages change.
 */
class ConversationRepository(
    private val topicStore: MutableStateFlow<ScreenState>,
    private val messageStore: MutableSharedFlow<ChatEventObjects>,
    private val topicModel: ChatSessionManager,
    private val eventSink: suspend (List<ViewItem>) -> ClearChatButtonState
) {

    /**
     * Incremented once per applyUpdate, before the rebuild, so every item produced by one update
     * carries the same count.
     */
    private var updateCount = 0

    suspend fun insertMessage(message: ChatMessage){
        applyUpdate(true) {
            it + MessageItem(it.size, updateCount, message, false)
        }
    }

    suspend fun replaceMessages(list: List<ChatMessage>){
        applyUpdate(true) { list.mapIndexed { index, message -> MessageItem(index, updateCount, message, false) } }
    }

    suspend fun findLastRobotMessage(): MessageItem? {
        val list = topicStore.value.entries
        return (list.lastOrNull {
                it is MessageItem && it.message.sender == MessageSender.ROBOT
            } as? MessageItem)?.also { item ->
                applyUpdate(false) {
                    // Only the item whose message equals the found one loses auto-scroll, and
                    // every other item passes through unchanged. When no robot message exists,
                    // nothing is updated and null is returned.
                    it.map {
                        val message = it as? MessageItem
                        message?.takeIf { it.message == item.message }?.copy(autoScroll = false) ?: it
                    }
                }
            }
    }

    internal suspend fun applyUpdate(pinTopic: Boolean, callback: (List<ViewItem>) -> List<ViewItem>) {
        updateCount += 1
        // The state flow's update may rerun this lambda if the state changed concurrently, so
        // buildItems and eventSink can run more than once per call.
        topicStore.update { prevState ->
            prevState.buildItems(pinTopic, callback)
        }
        messageStore.emit(ChatEventObjects.RetryEvent)
    }

    private suspend fun ScreenState.buildItems(
        pinTopic: Boolean,
        callback: (List<ViewItem>) -> List<ViewItem>
    ): ScreenState {
        val updatedMessageList = callback(entries.toMutableList()).renewMessageList()
        val hasUserMessages = updatedMessageList.any { it.message.sender == MessageSender.USER }
        // Auto-scroll on a trailing robot message is enabled only when at least one user message
        // exists and none is loading.
        val loadingEnabled = hasUserMessages && updatedMessageList.all { !it.isLoading() }
        val list = buildList {
            var prevTopicId: String? = null
            var nextIndex = 0
            for (msgItem in updatedMessageList) {
                val msg = msgItem.message
                val topicId = msg.topicId
                // A divider goes before a message whose topic differs from the previous message's
                // topic, unless that message is loading. For topics A, A, B the items are message
                // 0, message 1, divider 2, message 3.
                if ((prevTopicId != null) && (prevTopicId != topicId)) {
                    if (!msgItem.isLoading()) {
                        add(TopicItem(false, topicId, nextIndex, updateCount))
                        nextIndex += 1
                    }
                }
                add(MessageItem(nextIndex, updateCount, msg, false))
                nextIndex += 1
                prevTopicId = topicId
            }

            if (pinTopic) {
                // The pinned divider for the session's current topic is appended only when the
                // last message is not loading and belongs to another topic. With topics A, A, B
                // and current topic C, it gets index 4.
                updatedMessageList.lastOrNull()?.takeIf { !it.isLoading() }?.also { lastMessage ->
                    if (lastMessage.message.topicId != topicModel.topicId) {
                        add(TopicItem(true, topicModel.topicId, size, updateCount))
                    }
                }
            }

            lastOrNull()?.takeIf { it is MessageItem && it.message.sender == MessageSender.ROBOT }
                ?.apply {
                    removeAt(lastIndex)
                    add((this as MessageItem).copy(autoScroll = loadingEnabled))
                }
        }
        val clearChatButtonState = eventSink(list)
        return copy(entries = list, clearChatButtonState = clearChatButtonState)
    }

}
