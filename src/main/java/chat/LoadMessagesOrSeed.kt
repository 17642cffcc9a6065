/*
 * Returns the stored chat messages. When the store is empty, it builds two seed messages in the
 * current topic, saves them and returns them. Any exception from the DAO or the resource lookup
 * becomes a failed Result.
 */
package chat

import app.messages.ChatMessage
import com.redraw.keyboard.theme.newkeyboard2018.R
import db.ContentPanelType

class LoadMessagesOrSeed(
    private val repository: ChatRepository
) {
    suspend fun loadMessagesOrSeed(): Result<List<ChatMessage>> {
        return runCatching {
            val existing = repository.database.promptDao().getAllMessages()
            if (existing.isNotEmpty()) {
                existing
            } else {
                val threadId = repository.topicModel.getTopicId()
                // Indexes 0 and Int.MAX_VALUE place the welcome title at or below every other Int
                // index and the second seed at or above them.
                val seed = listOf(
                    ContentPanelType.newMessage(
                        threadId,
                        0,
                        repository.resourceResolver.context.getString(R.string.jalbedor_text_welcome_title)
                    ),
                    ContentPanelType.newMessage(
                        threadId,
                        Int.MAX_VALUE,
                        ""
                    )
                )
                repository.database.promptDao().insertAll(seed)
                seed
            }
        }
    }
}
