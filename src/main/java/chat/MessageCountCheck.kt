/*
 * Reports whether the DAO's message count exceeds three; exactly three gives false.
 */
package chat

class MessageCountCheck(
    private val repository: ChatRepository
) {
    suspend fun hasMoreThanThreeMessages(): Boolean {
        return repository.database.promptDao().countMessages() > 3
    }
}
