/*
 * Returns whatever the prompt DAO's max-index query yields, unchanged.
 */
package chat

import app.messages.ChatMessage

class MaxIndexMessageQuery(
    private val repository: ChatRepository
) {
    suspend fun fetchMaxIndexMessages(): List<ChatMessage> {
        return repository.database.promptDao().getMessagesAtMaxIndex()
    }
}
