package chat

import ai.tooltip.AiPrompt
import app.messages.ChatMessage
import completion.CompletionRepository
import errors.RateLimitException
import storage.LocalStorage

/**
 * Sends one assistant prompt (rephrase, spellcheck or translate) to the text-generation API under
 * the current chat topic, within the request rate limits; the answer comes back as a robot message.
 */
class PromptRepository(
    val api: CompletionRepository,
    val localStorage: LocalStorage,
    val requestGuard: RateLimiter,
    val topicModel: ChatSessionManager,
    private val tooltips: TooltipProvider,
) {
    /** Fails with RateLimitException while the per-second, per-minute or per-hour limit is reached. */
    suspend fun prepareRequest() {
        val limit = requestGuard.isAllowed()
        if (limit is StubElement) {
            throw RateLimitException("Rate limit exceeded: $limit")
        }
    }

    suspend fun recompose(input: AiPrompt): Result<ChatMessage> = fetchChoice(input)

    /** The robot message that opens the prompt's screen (for a translation, the language menu's row). */
    fun fetchMessage(input: AiPrompt): ChatMessage = tooltips.createTooltipMessage(input)
}
