package com.qualeren.sdk.events

import androidx.annotation.Keep

/**
 * A [SdkFirstRunEvent] event is generated when the SDK runs for the first time. This event occurs only once.
 * The [time] property is a UTC epoch time.
 */
@Keep
public class SdkFirstRunEvent(
  public val time: UtcTimestamp,
) : Event(MochaEventType.SDK_FIRST_RUN)
