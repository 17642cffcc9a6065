/*
 * Soft-deletes the given topic through the prompt DAO, and errors reach the caller.
 */
package chat

internal suspend fun ChatRepository.clearMessages(topicId: String) {
    database.promptDao().softDeleteTopic(topicId)
}
