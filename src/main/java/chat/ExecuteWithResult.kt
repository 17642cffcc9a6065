package chat

/**
 * Requests choices from the repository, wrapping the outcome in a Result.
 */
class ExecuteWithResult(
    private val repository: ChatRepository
) {
    
    /**
     * Execute the request choices call with Result error handling.
     * 
     * @return Result.success with the response if successful, Result.failure if an exception was thrown
     */
    suspend fun execute(): Result<Any> {
        // runCatching also catches CancellationException, so a cancelled coroutine surfaces here
        // as Result.failure instead of propagating cancellation.
        return runCatching {
            repository.requestChoices(highQuality = false)
        }
    }
}
