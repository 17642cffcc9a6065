/*
 * Wraps CompletionApi calls so that callers get kotlin.Result values instead of exceptions. Each
 * generate method runs the request, its success logging and its result picking inside runCatching.
 * Any failure there goes to reportError with the same topicId, which is sent as session_id.
 * generateText returns every choice, while generateChoice returns only the first one.
 */
package completion

import analytics.AnalyticsEvent
import com.squareup.moshi.Moshi
import com.jalbedor.tappatext.data.api.models.input.Choice
import com.jalbedor.tappatext.data.api.models.input.Error
import com.jalbedor.tappatext.data.api.models.input.Result
import com.jalbedor.tappatext.data.api.models.output.Params
import com.jalbedor.tappatext.data.api.models.output.JalbedorTextPromptBody
import retrofit2.HttpException
import analytics.Analytics
import tracking.TooltipAnalytics

class CompletionRepository(
    val api: CompletionApi,
    val analytics: Analytics,
    val tooltipAnalytics: TooltipAnalytics,
    val moshi: Moshi
) {
    /**
     * The cast, body read or JSON parse can each fail, and any failure becomes null through
     * getOrNull. In that case the event carries "an error occurred" instead of the server's
     * error.message.
     */
    fun reportError(topicId: String, throwable: Throwable) {
        val errorMessage = runCatching {
            val response = (throwable as HttpException).response()
            val errorBody = response?.errorBody()?.source()

            errorBody?.let { moshi.adapter(Error::class.java).fromJson(it) }?.error?.message
        }.getOrNull()

        analytics.track(
            AnalyticsEvent("openai_error").apply {
                putString("extra", errorMessage ?: "an error occurred")
                putString("session_id", topicId)
            },
        )
    }

    /**
     * Picks the choice with the highest index. An empty choice list yields "", so char_count is 0.
     * For example, usage of 120 total, 80 prompt and 40 completion tokens gives extra "120#80#40".
     */
    fun logTextReceived(result: Result, topicId: String) {
        val bestChoiceText = result
            .choices
            .maxByOrNull { it.index }
            ?.text
            .orEmpty()

        val totalTokens = result.usage.totalTokens
        val promptTokens = result.usage.promptTokens
        val completionTokens = result.usage.completionTokens

        analytics.track(
            AnalyticsEvent("openai_text_received").apply {
                putInt(bestChoiceText.length, "char_count")
                putString("extra", "%d#%d#%d".format(totalTokens, promptTokens, completionTokens))
                putString("session_id", topicId)
            },
        )
    }

    suspend fun generateText(
        text: String,
        userID: String,
        topicId: String,
        recompose: Boolean
    ): kotlin.Result<List<Choice>> =
        runCatching {
            val response = api.requestCompletion(
                userID,
                JalbedorTextPromptBody(
                    text = text,
                    recompose = recompose
                )
            )

            logTextReceived(response.result, topicId)
            // Returns the choices ascending by index, so indices 2, 0, 1 come back as 0, 1, 2.
            response.result.choices.sortedBy { it.index }
        }.onFailure { reportError(topicId, it) }

    suspend fun generateChoice(
        taskName: String,
        text: String,
        userID: String,
        hostLanguage: String?,
        topicId: String,
    ): kotlin.Result<Choice?> =
        runCatching {
            // Logged before the request, so a failed call still records the request.
            tooltipAnalytics.logTooltipRequested(taskName, text, topicId, hostLanguage)

            val response = api.requestTaskCompletion(
                taskName = taskName,
                userID = userID,
                body = JalbedorTextPromptBody(
                    text = text,
                    params = hostLanguage?.let { Params(it) },
                ),
            )

            tooltipAnalytics.logTooltipReceived(taskName,text, topicId, response.result.usage)
            // Takes the first choice in response order, or null if the list is empty.
            response.result.choices.firstOrNull()
        }.onFailure { reportError(topicId, it) }
}
