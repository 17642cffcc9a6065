/*
 * Builds a welcome-subtitle message in the current topic, inserts it through the DAO and returns
 * that same message object.
 */
package chat

import app.messages.ChatMessage
import com.redraw.keyboard.theme.newkeyboard2018.R
import db.ContentPanelType

class WelcomeSubtitleLoader(
    private val repository: ChatRepository
) {
    suspend fun loadWelcomeSubtitle(): ChatMessage {
        // Kotlin evaluates the arguments left to right, so nextMessageIndex runs after getTopicId.
        val message = ContentPanelType.newMessage(
            repository.topicModel.getTopicId(),
            repository.topicModel.nextMessageIndex(),
            repository.resourceResolver.context.getString(R.string.jalbedor_text_welcome_subtitle)
        )
        repository.database.promptDao().insert(message)
        return message
    }
}
