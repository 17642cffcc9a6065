package app.recompose

import analytics.AnalyticsEvent
import analytics.AnalyticsEventType
import logging.Logger
import app.livescore.util.DisplayMetricsUtils

/**
 * Action: recompose the current topic's last exchange.
 *
 * 1. Takes the current entry from [ImeTextViewModel.topicPipeline]; its
 *    message's topic id is the session id.
 * 2. Logs analytics (name=recompose, screen_name, session_id).
 * 3. Sets the refreshing state while the repository call runs.
 * 4. On success, appends the returned messages; on failure, appends the
 *    original entry's message again.
 */
internal class RecomposeTopicAction(
    private val viewModel: JalbedorTextViewModel,
) {
    suspend operator fun invoke() {
        // With no current topic the action returns before logging analytics or changing the
        // refreshing state.
        val topicIndex = viewModel.topicPipeline.findLastRobotMessage() ?: return
        val sessionId = topicIndex.message.topicId

        // Analytics for the recompose button tap.
        val event = AnalyticsEvent("openai_button_tapped", 4)
        event.put("name", "recompose")
        event.put("screen_name", AnalyticsEventType.RECOMPOSE.screenName)
        event.put("session_id", sessionId)
        viewModel.analytics.track(event)

        // Set before the repository call and cleared on both outcomes, before the messages are
        // appended.
        viewModel.setRefreshing(true)

        // A thrown exception is not caught here; only a failed result reaches onFailure, and then
        // refreshing stays true.
        viewModel.repository.recomposeLastExchange()
            .onSuccess { messages ->
                DisplayMetricsUtils.prepare()
                Logger.debug("recomposed messages=${messages.joinToString()}")
                viewModel.setRefreshing(false)
                messages.forEach { viewModel.topicPipeline.insertMessage(it) }
            }.onFailure {
                DisplayMetricsUtils.prepare()
                Logger.error()
                viewModel.setRefreshing(false)
                // Restore the original message so the UI reverts.
                viewModel.topicPipeline.insertMessage(topicIndex.message)
            }
    }
}
