/*
 * Builds app-defined events through create, which refuses blank names and names already used by a
 * MochaEventType, so a custom event never carries a built-in event's name.
 */
package com.qualeren.sdk.events

import androidx.annotation.Keep

import com.qualeren.sdk.MochaSdkException

/** Identifies a custom event.  */
@Keep
public class CustomEvent private constructor(
  event: String,
) : Event(event) {
  @Keep
  public companion object {

    /** Creates a new instance with the specified [event]. */
    @Throws(MochaSdkException::class)
    public fun create(event: String): CustomEvent {
      return if (event.isBlank()) {
        throw MochaSdkException("Invalid event name: $event")
      } else if (MochaEventType.values().find { eventType -> eventType.event == event } != null) {
        // For example, "sdk.install" throws here, while "checkout" succeeds.
        throw MochaSdkException("Invalid event name: $event")
      } else {
        CustomEvent(event)
      }
    }
  }
}
