/*
 * Loads one topic's stored messages on the holder's IO dispatcher and packs them into a Query2 of
 * the last kept text and all kept texts joined by "###", optionally trimming robot replies from
 * the end.
 */
package chat

import sources.PromptSource
import app.messages.MessageSender
import kotlinx.coroutines.withContext

class ConversationContextLoader(
    private val holder: PromptSource,
    private val topicId: String?,
    private val excludeRobot: Boolean
) {

    suspend fun load(): Query2 = withContext(holder.ioDispatcher) {
        val messageDao = with(holder) {
            database.promptDao()
        }

        val getFirstTopicId = messageDao.getFirstTopicId()

        // The first three messages of the first topic are left out.
        val messages = messageDao.getMessagesByTopic(topicId).run {
            if (topicId == getFirstTopicId)
                drop(3)
            else
                this
        }

        // dropLastWhile removes only the trailing run of robot messages, so earlier robot replies
        // stay; with no messages left, both Query2 values are empty strings.
        val textList = messages.dropLastWhile { excludeRobot && it.sender == MessageSender.ROBOT }
        Query2(textList.lastOrNull()?.text ?: "", textList.joinToString("###") { it.text })
    }
}
