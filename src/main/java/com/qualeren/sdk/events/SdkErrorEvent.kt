package com.qualeren.sdk.events

import androidx.annotation.Keep

/** A [SdkErrorEvent] is generated when the SDK encounters an error. */
@Keep
public class SdkErrorEvent(
  public val error: Throwable,
) : Event(event = MochaEventType.SDK_ERROR)
