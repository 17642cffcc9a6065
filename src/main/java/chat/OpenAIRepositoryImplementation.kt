package chat

import ai.tooltip.AiPrompt
import ai.tooltip.RephrasePrompt
import ai.tooltip.SpellcheckPrompt
import ai.tooltip.TranslatePrompt
import com.qualeren.sdk.internal.LanguageNames
import completion.CompletionRepository
import storage.LocalStorage

/**
 * Runs one tooltip task on the completion API under the stored chat session, whose id is also the
 * topic id; translation names the chosen target language.
 */
class OpenAIRepositoryImplementation(
    private val apiCaller: CompletionRepository,
    private val localStorage: LocalStorage,
) {
    suspend fun rephrase(task: RephrasePrompt): Result<AiStringResult> = run(task, null)

    suspend fun spellCheck(task: SpellcheckPrompt): Result<AiStringResult> = run(task, null)

    suspend fun translate(task: TranslatePrompt): Result<AiStringResult> =
        run(task, LanguageNames.languageNames[localStorage.getLocale()])

    private suspend fun run(task: AiPrompt, hostLanguage: String?): Result<AiStringResult> {
        val sessionId = localStorage.getSessionId()
        return apiCaller.generateChoice(task.action, task.text, sessionId, hostLanguage, sessionId)
            .map { AiStringResult(it?.text.orEmpty()) }
    }
}
