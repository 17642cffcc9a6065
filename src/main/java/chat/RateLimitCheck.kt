/*
 * Decides whether a new request may go out. It returns NO_INTERNET when offline. Otherwise it
 * returns the first time window whose count has reached its limit, or ALLOWED.
 */
package chat

import network.hasInternet

class RateLimitCheck(private val rateLimiter: RateLimiter) {
    // Checks the per-second, per-minute and per-hour limits in turn.
    suspend fun check(): ChatElement {
        if (!hasInternet(rateLimiter.context)) {
            return NoOpElement.NO_INTERNET
        }
        // Limits are reached on equality: with 2 requests in the last 1000 ms, 2 >= 2 already
        // gives PER_SECOND. Each window reads the clock again.
        if (rateLimiter.countRequestsSince(System.currentTimeMillis() - 1000L) >= 2) {
            return StubElement.PER_SECOND
        }
        if (rateLimiter.countRequestsSince(System.currentTimeMillis() - 60000L) >= 10) {
            return StubElement.PER_MINUTE
        }
        if (rateLimiter.countRequestsSince(System.currentTimeMillis() - 3600000L) >= 50) {
            return StubElement.PER_HOUR
        }
        return NoOpElement.ALLOWED
    }
}
