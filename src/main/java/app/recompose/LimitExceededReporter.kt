/*
 * Runs a topic request through the view model, then checks the rate limiter again. When the
 * limiter reports one of three per-user limits, it logs an analytics event with a fixed
 * description of that limit and the repository session id. Available, Offline and any other limit
 * produce no event.
 */
package app.recompose

import app.domain.RateLimitPerHour
import app.domain.RateLimitPerMinute
import app.domain.RateLimitPerSecond
import app.domain.UserRequestLimit
import analytics.AnalyticsEvent

class LimitExceededReporter(
    private val viewModel: JalbedorTextViewModel,
    private val text: String,
) {

    suspend fun run() {
        viewModel.requestTopic(text)
        // Availability is read after requestTopic has finished, so it reflects the state after
        // that request.
        val limit = viewModel.rateLimiter.checkAvailability()
        // Only per-user request limits are reported
        if (limit in listOf(RateLimitPerHour, RateLimitPerMinute, RateLimitPerSecond)) {
            // The cast holds because the list check admits only these three limit objects.
            val requestLimit = limit as UserRequestLimit
            val sessionId = viewModel.repository.session.id()
            val message = when (requestLimit) {
                RateLimitPerSecond -> "Limit exceeded: 2 req/s"
                RateLimitPerMinute -> "Limit exceeded: 10 req/m"
                RateLimitPerHour -> "Limit exceeded: 50 req/h"
            }
            val event = AnalyticsEvent("openai_error")
            event.put("extra", message)
            event.put("session_id", sessionId)
            viewModel.analytics.logEvent(event)
        }
    }
}
