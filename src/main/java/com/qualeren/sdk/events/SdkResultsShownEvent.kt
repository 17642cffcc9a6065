package com.qualeren.sdk.events

import androidx.annotation.Keep

/**
 * A [SdkResultsShownEvent] event is generated each time search results are shown.
 */
@Keep
public class SdkResultsShownEvent : Event(MochaEventType.SDK_RESULTS_SHOWN)
