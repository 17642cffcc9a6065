/*
 * Wraps the chat message store and the text-completion service in suspend calls keyed by the topic
 * id that topicModel currently reports. Reads and the user-message write run on ioDispatcher
 * inside runCatching, so a failure comes back as a failed Result. requestChoices is the exception:
 * it lets errors propagate. A user turn is stored with sendUserMessage, then requestChoices builds
 * a prompt from stored messages, calls the completion service and stores each returned choice.
 * Several calls pass the repository itself to helper classes that do the work.
 */
package chat

import analytics.Analytics
import completion.CompletionRepository
import com.jalbedor.tappatext.data.db.JalbedorTextDatabase
import db.ContentPanelType.newMessage as buildChatMessage
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext
import logging.Logger
import app.messages.ChatMessage
import app.messages.MessageSender
import app.recompose.ContextHolder
import sources.PromptSource
import storage.LocalStorage

class ChatRepository(
    private val apiCaller: CompletionRepository,
    private val localStorage: LocalStorage,
    val ioDispatcher: CoroutineDispatcher,
    val database: JalbedorTextDatabase,
    val resourceResolver: ContextHolder,
    @JvmField val topicModel: ChatSessionManager,
    private val analytics: Analytics,
) {

    /** The chat session: its topic id, reset by a new prompt. */
    @JvmField
    val session: ChatSessionManager = topicModel

    /**
     * Returns whatever ensureSession yields for the current topic id. An exception from the topic
     * lookup or the DAO becomes a failed Result.
     */
    @JvmName("fetchMessageHistory") suspend fun fetchMessageHistory(): Result<List<ChatMessage>> {
        return withContext(ioDispatcher) {
            runCatching {
                val topicId = topicModel.getTopicId()
                return@runCatching database.promptDao().ensureSession(topicId)
            }
        }
    }

    @JvmName("fetchRecentMessages") suspend fun fetchRecentMessages(): Result<List<ChatMessage>> {
        return withContext(ioDispatcher) {
            runCatching {
                val topicId = topicModel.getTopicId()
                val dao = database.promptDao()
                return@runCatching dao.loadMessages(topicId)
            }
        }
    }

    @JvmName("fetchLatestMessage") suspend fun fetchLatestMessage(): Result<ChatMessage?> {
        return withContext(ioDispatcher) {
            runCatching {
                val topicId = topicModel.getTopicId()
                val dao = database.promptDao()
                return@runCatching dao.loadLastMessage(topicId)
            }
        }
    }

    /**
     * The index is taken before the save. If saveMessage throws, the Result fails and no message
     * is returned, but the index has already been requested. On success, the returned message is
     * the same object that was stored.
     */
    @JvmName("sendUserMessage") suspend fun sendUserMessage(inputText: String): Result<ChatMessage> {
        return withContext(ioDispatcher) {
            runCatching {
                val topicId = topicModel.getTopicId()
                val index = topicModel.nextMessageIndex()
                val message = ChatMessage(
                    topicId = topicId,
                    index = index,
                    timestamp = System.currentTimeMillis(),
                    sender = MessageSender.USER,
                    text = inputText
                )
                val dao = database.promptDao()
                dao.saveMessage(message)
                return@runCatching message
            }
        }
    }

    /**
     * There is no runCatching here, so failures from buildRequest or from generateText's
     * getOrThrow reach the caller, and nothing is saved. highQuality both turns on includeRecent
     * in the prompt and is forwarded to generateText. Analytics records only the length of
     * latestPrompt.
     */
    suspend fun requestChoices(highQuality: Boolean): List<ChatMessage> {
        val topicId = topicModel.getTopicId()
        val promptSource = PromptSource(database, ioDispatcher)
        val request = withContext(promptSource.ioDispatcher) {
            promptSource.buildRequest(topicId, includeRecent = highQuality)
        }

        Logger.d(request.fullPrompt)
        analytics.logOpenAiTextSent(request.latestPrompt.length, topicId)

        val choices = apiCaller.generateText(request.fullPrompt, localStorage.getSessionId(), topicId, highQuality).getOrThrow()
        // Every returned choice becomes a stored message with its own index
        val messages = choices.map { choice ->
            buildChatMessage(topicModel.getTopicId(), topicModel.nextMessageIndex(), choice.text)
        }
        // All messages are built first and then saved in one call. With two choices, for example,
        // both indices are taken before either message is stored.
        database.promptDao().saveMessages(messages)
        return messages
    }

    suspend fun syncHistory() = LoadMessagesOrSeed(this).loadMessagesOrSeed()

    suspend fun isTopicsEnabled() = MessageCountCheck(this).hasMoreThanThreeMessages()

    suspend fun queryMaxIndexMessage() = MaxIndexMessageQuery(this).fetchMaxIndexMessages()

    suspend fun loadWelcomeSubtitle() = WelcomeSubtitleLoader(this).loadWelcomeSubtitle()

    /** Clears the stored messages and starts a new topic. */
    suspend fun pruneMessages() = PruneMessages(this).prune()

    /**
     * Fails with IllegalArgumentException in the Result if no user message or no robot message is
     * stored. Because requestChoices throws, this runCatching turns its errors into a failed
     * Result as well.
     */
    @JvmName("recomposeLastExchange") suspend fun recomposeLastExchange(): Result<List<ChatMessage>> {
        return withContext(ioDispatcher) {
            runCatching {
                val lastUserMessage = database.promptDao().loadLastUserMessage() ?: throw IllegalArgumentException("No user message to recompose from")

                val lastRobotMessage = database.promptDao().loadLastRobotMessage() ?: throw IllegalArgumentException("No robot response to recompose from")

                Logger.d("$lastUserMessage $lastRobotMessage")

                val newChoices = requestChoices(highQuality = true)
                // The old reply is soft-deleted only after the new choices are saved. If the
                // request fails, the previous reply stays.
                database.promptDao().softDeleteMessage(lastRobotMessage)

                return@runCatching newChoices
            }
        }
    }
}
