/*
 * Clears all stored messages, then starts a new topic for later messages.
 */
package chat

class PruneMessages(
    private val repository: ChatRepository
) {
    suspend fun prune() {
        repository.database.promptDao().clearMessages()
        repository.topicModel.startNewTopic()
    }
}
