package com.qualeren.sdk.events

import androidx.annotation.Keep

/**
 * A [SdkInstallEvent] event is generated when the SDK is installed. This event occurs only once.
 * The [time] property is a UTC epoch time.
 */
@Keep
public class SdkInstallEvent(
  public val time: UtcTimestamp,
) : Event(MochaEventType.SDK_INSTALL)
