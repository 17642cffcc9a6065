package app.domain

/**
 * Whether the assistant may send a request now, as chat.RateLimitCheck decides it: allowed, no
 * internet, or over one of the per-user request limits (2 a second, 10 a minute, 50 an hour).
 */
sealed interface Availability

object Available : Availability

object Offline : Availability

sealed interface UserRequestLimit : Availability

object RateLimitPerSecond : UserRequestLimit

object RateLimitPerMinute : UserRequestLimit

object RateLimitPerHour : UserRequestLimit
