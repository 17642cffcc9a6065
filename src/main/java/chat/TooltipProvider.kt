/*
 * Runs translate, rephrase and spellcheck requests behind the rate limiter and builds the chat
 * message for each request type. fetchTooltip first calls checkRateLimit, which throws when the
 * limiter reports a per-hour, per-minute or per-second limit. It then routes the prompt to a new
 * repository instance and records the request time.
 */
package chat

import ai.tooltip.AiPrompt
import ai.tooltip.RephrasePrompt
import ai.tooltip.SpellcheckPrompt
import ai.tooltip.TranslatePrompt
import android.content.Context
import app.domain.UserRequestLimit
import completion.CompletionRepository
import app.messages.ChatMessage
import com.redraw.keyboard.theme.newkeyboard2018.R
import db.ContentPanelType.createMessage
import errors.RateLimitException
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext
import storage.LocalStorage
import tracking.TooltipAnalytics

class TooltipProvider(
    private val context: Context,
    private val apiCaller: CompletionRepository,
    private val localStorage: LocalStorage,
    private val ioDispatcher: CoroutineDispatcher,
    private val rateLimiter: RateLimiter,
    private val topicModel : ChatSessionManager,
    private val analytics: TooltipAnalytics
) {

    private suspend fun checkRateLimit() {
        val exceededLimit = rateLimiter.isAllowed()
        // Any other limiter result lets the request proceed. A matching one is reported to
        // analytics with the current topic before throwing.
        if (exceededLimit in listOf(StubElement.PER_HOUR, StubElement.PER_MINUTE, StubElement.PER_SECOND)) {
            analytics.trackError(exceededLimit as UserRequestLimit, topicModel.topicId)
            throw RateLimitException("Rate limit exceeded: $exceededLimit")
        }
    }

    suspend fun fetchTooltip(task: AiPrompt): Result<AiStringResult> = withContext(ioDispatcher) {
        // The RateLimitException thrown here escapes fetchTooltip rather than becoming a failed
        // Result.
        checkRateLimit()
        val result = when (task) {
            is TranslatePrompt -> OpenAIRepositoryImplementation(apiCaller, localStorage).translate(task)
            is RephrasePrompt -> OpenAIRepositoryImplementation(apiCaller, localStorage).rephrase(task)
            is SpellcheckPrompt -> OpenAIRepositoryImplementation(apiCaller, localStorage).spellCheck(task)
        }
        // The time is recorded whenever the call returns, including when the returned Result is a
        // failure.
        rateLimiter.recordRequest(System.currentTimeMillis())
        result
    }

    fun createTooltipMessage(tooltipTask: AiPrompt) : ChatMessage {
        // The when has no else branch, so each AiPrompt subtype must be listed here and in
        // fetchTooltip.
        val message = when (tooltipTask) {
            is TranslatePrompt -> ""
            is SpellcheckPrompt -> context.getString(R.string.spellcheck_action_message)
            is RephrasePrompt -> context.getString(R.string.rephrase_action_message)
        }
        return createMessage(topicModel.topicId, 0, message)
    }

}
