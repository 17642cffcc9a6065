/*
 * Requests one AI reply for a prompt and wraps it as a chat message with index 1, returning a
 * failed Result on any error. The request is recorded with requestGuard before the API call. A
 * language name from the stored locale is sent only for translation prompts.
 */
package chat

import com.qualeren.sdk.internal.LanguageNames
import db.ContentPanelType.newMessage as buildChatMessage
import app.messages.ChatMessage
import ai.tooltip.AiPrompt
import ai.tooltip.TranslatePrompt

internal suspend fun PromptRepository.fetchChoice(prompt: AiPrompt): Result<ChatMessage> = runCatching {
    prepareRequest()

    requestGuard.recordRequest(System.currentTimeMillis())

    val sessionId = localStorage.getSessionId()
    // Only translation prompts carry a target language name
    val targetLanguage = if (prompt is TranslatePrompt) {
        val languageCode = localStorage.getLocale()
        // A locale code with no entry in the map gives null.
        LanguageNames.languageNames[languageCode] as String?
    } else {
        null
    }
    val choice = api.generateChoice(prompt.action, prompt.text, sessionId, targetLanguage, topicModel.getTopicId()).getOrThrow()
    buildChatMessage(topicModel.getTopicId(), 1, choice!!.text)
}
