package com.qualeren.sdk.events

import androidx.annotation.Keep

/**
 * A [SdkQuickLinksShownEvent] event is generated each time quick links are shown.
 */
@Keep
public class SdkQuickLinksShownEvent : Event(MochaEventType.SDK_QUICKLINKS_SHOWN)
