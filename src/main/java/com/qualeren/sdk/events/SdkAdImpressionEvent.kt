package com.qualeren.sdk.events

import androidx.annotation.Keep

/** Fired when the SDK renders an advert. */
@Keep
public class SdkAdImpressionEvent(
  public val advertId: String,
  public val time: String,
) : Event(MochaEventType.SDK_AD_IMPRESSION)
