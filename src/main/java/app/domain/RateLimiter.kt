package app.domain

import chat.NoOpElement
import chat.StubElement

/** The assistant's view of chat.RateLimiter: its check result as an [Availability]. */
class RateLimiter(private val limiter: chat.RateLimiter) {

    suspend fun checkAvailability(): Availability =
        when (limiter.isAllowed()) {
            NoOpElement.NO_INTERNET -> Offline
            StubElement.PER_SECOND -> RateLimitPerSecond
            StubElement.PER_MINUTE -> RateLimitPerMinute
            StubElement.PER_HOUR -> RateLimitPerHour
            else -> Available
        }
}
