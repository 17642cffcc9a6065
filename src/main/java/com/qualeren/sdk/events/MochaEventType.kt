/*
 * Lists the built-in events and the name string each one is tracked under; toString returns that
 * string, and matches compares a name with it exactly, case included.
 */
package com.qualeren.sdk.events

import androidx.annotation.Keep

/**
 * Supported events.
 */
@Keep
public enum class MochaEventType(public val event: String) {
  SDK_ERROR("sdk.error"),
  SDK_INSTALL("sdk.install"),
  SDK_FIRST_RUN("sdk.first-run"),
  SDK_DATABASE_UPGRADE("sdk.database.upgrade"),
  SDK_AD_IMPRESSION("sdk.ad.impression"),

  SDK_QUICKLINKS_SHOWN("quicklinks_shown"),
  SDK_SEARCH_PERFORMED("searches_performed"),
  SDK_RESULTS_SHOWN("search_results_shown");

  public fun matches(event: String): Boolean {
    return this.event == event
  }

  override fun toString(): String {
    return event
  }

  public companion object {}
}
