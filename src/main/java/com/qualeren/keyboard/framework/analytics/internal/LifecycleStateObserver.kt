/*
 * Reports app lifecycle transitions to analytics: ON_RESUME becomes a launch event the first time
 * and a foreground event after that, ON_STOP becomes a background event, and every other event is
 * ignored.
 */
package com.qualeren.keyboard.framework.analytics.internal

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner

import analytics.Analytics
import analytics.AnalyticsEvent

import app.keyboard.AnalyticsTracker

internal class LifecycleStateObserver(
    private val sink: Analytics
) : LifecycleEventObserver {
    // The first resume is reported as a launch, later ones as foreground
    private var firstLaunch: Boolean = true
    /**
     * firstLaunch belongs to each instance, so a newly created observer reports its first resume
     * as a launch again.
     */
    override fun onStateChanged(owner: LifecycleOwner, event: Lifecycle.Event) {
        when (event) {
            Lifecycle.Event.ON_RESUME -> {
                if (firstLaunch) {
                    firstLaunch = false
                    (sink as AnalyticsTracker).postEvent(AnalyticsEvent("our_app_launch", 4), false)
                } else {
                    (sink as AnalyticsTracker).postEvent(AnalyticsEvent("our_app_foreground", 4), false)
                }
            }
            Lifecycle.Event.ON_STOP -> {
                (sink as AnalyticsTracker).postEvent(AnalyticsEvent("our_app_background", 4), false)
            }
            else -> return
        }
    }
}
