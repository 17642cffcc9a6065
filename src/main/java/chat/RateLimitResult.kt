package chat

/** RateLimiter's answer as the assistant screens read it: allowed, offline, or over a per-user limit. */
sealed class RateLimitResult {
    object Allowed : RateLimitResult()

    object NoInternet : RateLimitResult()

    /** One of the per-second, per-minute or per-hour limits is reached. */
    class SessionLimit(@JvmField val limit: StubElement) : RateLimitResult()

    companion object {
        @JvmStatic
        fun of(element: ChatElement): RateLimitResult = when (element) {
            NoOpElement.NO_INTERNET -> NoInternet
            is StubElement -> SessionLimit(element)
            else -> Allowed
        }
    }
}
