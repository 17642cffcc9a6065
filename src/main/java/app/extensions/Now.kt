package app.extensions

import java.util.Date

/** The current time, as the live score screen compares fixture dates with it. */
fun now(): Date = Date()
