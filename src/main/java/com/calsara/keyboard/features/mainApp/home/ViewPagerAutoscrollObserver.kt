/*
 * Lifecycle observer whose handlers are bound to its owner's ON_START and ON_STOP events through
 * the annotation-based OnLifecycleEvent mechanism.
 */
package com.calsara.keyboard.features.mainApp.home

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent

class ViewPagerAutoscrollObserver : LifecycleObserver {

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    fun onStart() {
        throw NullPointerException()
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    fun onStop() {
        throw NullPointerException()
    }
}
