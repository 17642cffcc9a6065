/*
 * Drives a chat screen whose whole display state lives in uiState, which topicPipeline edits
 * alongside the events flow. requestTopic sends the user's text and marks the list as refreshing
 * while ExecuteWithResult runs. It then adds the returned messages or records a failure.
 * rateLimiter and listExpanded decide whether requests go out and whether the clear button shows.
 */
package app.recompose

import androidx.lifecycle.ViewModel
import analytics.Analytics
import app.domain.Available
import chat.ChatRepository
import chat.ExecuteWithResult
import app.messages.ChatMessage
import app.domain.Offline
import app.domain.RateLimiter
import chat.ChatSessionManager as TopicModel
import chat.ConversationRepository as TopicPipeline
import app.domain.UserRequestLimit
import db.ContentPanelType.createMessage as createTopic
import app.themes.MultiLambda
import logging.Logger
import app.logging.Logging
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update

class JalbedorTextViewModel(
    @JvmField internal val mainDispatcher: CoroutineDispatcher,
    @JvmField internal val defaultDispatcher: CoroutineDispatcher,
    @JvmField internal val repository: ChatRepository,
    internal val rateLimiter: RateLimiter,
    @JvmField internal val analytics: Analytics,
    topicModel: TopicModel,
) : ViewModel() {

    /**
     * SupervisorJob keeps one failing child coroutine from cancelling the others in this scope.
     */
    @JvmField internal val scope: CoroutineScope =
        CoroutineScope(mainDispatcher + SupervisorJob())

    @JvmField internal val uiState = MutableStateFlow(ScreenState())

    /**
     * Emit suspends only once ten values wait for a slow subscriber; with no subscriber an event
     * is dropped.
     */
    @JvmField internal val events = MutableSharedFlow<ChatEventObjects>(
        extraBufferCapacity = 10,
    )

    internal val topicPipeline = TopicPipeline(
        uiState,
        events,
        topicModel,
    ) { shouldShowTopics(it) }

    /**
     * Only while true can shouldShowTopics return a visible clear button.
     */
    @JvmField internal var listExpanded = false

    internal var isEnabled = false

    internal suspend fun refreshState() {
        uiState.update { it.copy(clearChatButtonState = shouldShowTopics(it.entries)) }
    }

    internal suspend fun requestTopic(text: String) {
        if (text.isBlank()) return
        // Skip while a message is still loading
        if (uiState.value.entries.any { it is MessageItem && it.isLoading() }) return
        // Offline or UserRequestLimit drops the request silently, with no state change.
        if (rateLimiter.checkAvailability() != Available) return
        Logging.prepare()
        Logger.info()
        // A failed send is ignored: nothing is inserted, but the reply is still requested.
        repository.sendUserMessage(text).onSuccess { topicPipeline.insertMessage(it) }
        setRefreshing(true)
        events.emit(ChatEventObjects.SendEvent)
        val result = ExecuteWithResult(repository).execute()
        result.onSuccess { history ->
            setRefreshing(false)
            (history as List<*>).forEach { topicPipeline.insertMessage(it as ChatMessage) }
            setLimitState(false)
        }
        result.onFailure {
            Logging.prepare()
            Logger.warn()
            setRefreshing(false)
            setLimitState(true)
        }
    }

    internal suspend fun shouldShowTopics(messages: List<ViewItem>): ClearChatButtonState {
        if (!listExpanded) return ClearChatHidden.Hidden
        val topicsEnabled = repository.isTopicsEnabled()
        if (topicsEnabled) {
            // The flag is true only when no MessageItem is loading; one loading item gives
            // ClearChatVisible(false).
            return ClearChatVisible(messages.none { it is MessageItem && it.isLoading() })
        }
        return ClearChatHidden.Hidden
    }

    /**
     * True inserts an item from createTopic and disables submit; false drops trailing loading
     * entries and re-enables submit.
     */
    internal suspend fun setRefreshing(pinnedStoriesEnabled: Boolean) {
        if (pinnedStoriesEnabled) {
            topicPipeline.insertMessage(createTopic("", Int.MIN_VALUE, ""))
        } else {
            topicPipeline.applyUpdate(true) { MultiLambda.DROP_TRAILING_LOADING.dropTrailingLoading(it) as List<ViewItem> }
        }
        uiState.update { it.copy(submitEnabled = !pinnedStoriesEnabled) }
    }

    internal suspend fun setLimitState(queryFailed: Boolean?) {
        val reason = when (rateLimiter.checkAvailability()) {
            Available -> null
            Offline -> LimitState.NO_INTERNET
            is UserRequestLimit -> LimitState.SESSION_LIMIT
        }
        // A null queryFailed keeps the previous lastQueryFailed, so only the limit reason is
        // refreshed.
        uiState.update {
            it.copy(
                error = ErrorState(
                    queryFailed ?: it.error.lastQueryFailed,
                    reason,
                ),
            )
        }
    }
}
