package com.qualeren.sdk.events

import androidx.annotation.Keep

/** An event tracked by the SDK. */
@Keep
public abstract class Event constructor(
  public val event: String,
) {
  /**
   * Lets built-in events pass their enum entry, so their name string always comes from
   * MochaEventType.
   */
  constructor(
    event: MochaEventType,
  ) : this(event.event)
}
