package com.qualeren.sdk.events

import androidx.annotation.Keep

/**
 * A [SdkSearchPerformedEvent] event is generated for each non-blank search sent to the SDK.
 */
@Keep
public class SdkSearchPerformedEvent : Event(MochaEventType.SDK_SEARCH_PERFORMED)
