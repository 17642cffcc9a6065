/*
 * Gatekeeper for SDK analytics events: trackEvent checks that event config is enabled and that the
 * event's name is in an allowed set, then either passes the event to a custom handler or emits it
 * on logEventSubject, whose subscription forwards it to onEventReceived. The allowed set is
 * recomputed on every call from client config and the user's opt-outs, so changes apply from the
 * next event. trackInitialEvents records install and first-run events once each, keyed on stored
 * preferences. startEventTracking schedules EventWorker periodically, and finalize disposes the
 * subscription.
 */
package com.qualeren.sdk.events

import android.content.Context
import android.content.pm.PackageManager

import androidx.annotation.Keep
import androidx.work.BackoffPolicy
import androidx.work.Constraints
import androidx.work.Data
import androidx.work.ExistingPeriodicWorkPolicy
import androidx.work.ExistingWorkPolicy
import androidx.work.NetworkType
import androidx.work.OneTimeWorkRequest
import androidx.work.PeriodicWorkRequest
import androidx.work.WorkRequest

import com.qualeren.sdk.events.internal.EventWorker
import com.qualeren.sdk.events.internal.data.EventDataSource
import com.qualeren.sdk.events.internal.data.EventsDatabaseHolder
import com.qualeren.sdk.internal.framework.data.AppPreferences
import com.qualeren.sdk.internal.framework.data.ClientConfigHolder
import com.qualeren.sdk.internal.framework.workers.WorkLauncher

import java.util.concurrent.TimeUnit

@Keep
public class MochaEventsSdk internal constructor(
  private val context: Context,
  private val preferences: AppPreferences,
  private val clientConfigLoader: ClientConfigHolder,
  @JvmField internal val proxy: EventsDatabaseHolder,
  @JvmField internal val adapter: EventDataSource,
  private val workerLauncher: WorkLauncher,
) {
  private val logEventSubject = hj.b_2<Event>()
  private val eventDisposable = logEventSubject
    .subscribeOn(gj.e_2.b)
    .observeOn(gj.e_2.b)
    .subscribe({ event -> onEventReceived(event) }, ::onError)

  /**
   * Starts empty, so until optOutOfTrackingEvents is called no built-in event is held back by the
   * user.
   */
  private var optOutEvents: Set<MochaEventType> = emptySet()
    set(value) {
      field = value
      ko.b_2.a("Opt out of events: ${value.joinToString()}")
    }

  /**
   * Event names of every MochaEventType entry; this is the built-in set that the client config can
   * only trim.
   */
  private val mochaEvents = MochaEventType.values().map { it.event }.toSet()
  /**
   * Allowed = ((built-in minus whitelist) plus blacklist) minus user opt-outs. Example: whitelist
   * {sdk.error}, blacklist {x}, opt-out none gives all built-ins except sdk.error, plus x.
   */
  private fun computeAllowedEvents(): Set<String> {
    // Despite the local name, this reads the config's disallowed list; a null list removes
    // nothing.
    val clientsAllowed = clientConfigLoader.getClientConfig().eventsConfig.disallowed ?: emptySet()
    val clientsDenied = clientConfigLoader.getClientConfig().eventsConfig.custom ?: emptySet()
    val userDenied = optOutEvents.map { it.event }.toSet()

    // (a InverseOf b) = (a MINUS b)
    val mochaInverseClients = mochaEvents.minus(clientsAllowed)
    // Custom events are added only if the user has not opted out of a matching name; the final
    // minus also drops opted-out built-ins.
    val clientInverseUser = clientsDenied.minus(userDenied)

    return mochaInverseClients.plus(clientInverseUser).minus(userDenied)
  }

  internal fun optOutOfTrackingEvents(events: Set<MochaEventType>) {
    // Replaces earlier opt-outs rather than merging, so passing an empty set re-enables every
    // event.
    optOutEvents = events
  }

  var customSdkEventHandler: ((Event) -> Unit)? = null
  var customSdkExceptionHandler: ((Throwable) -> Unit)? = null

  /** Terminate background work and tidy up resources */
  public fun finalize() {
    eventDisposable.dispose()
  }

  // Stores an event that passed the tracking checks.
  private fun onEventReceived(event: Event) {
    EventTrackingLambda(this, 0).invoke(event)
  }

  internal fun trackInitialEvents() {
    trackInstallEvent()
    trackFirstRunEvent()
  }

  internal fun startEventTracking() {
    val refreshRate = eo.e_2.b(12L)
    val minBackoff = eo.e_2.b(1L)
    // Both durations come from eo.e_2 conversions and are passed in milliseconds. The worker runs
    // only with a connected network and receives max-retries 2 as input data.
    val work: WorkRequest = PeriodicWorkRequest.Builder(
      EventWorker::class.java,
      refreshRate.g(),
      TimeUnit.MILLISECONDS
    )
      .setBackoffCriteria(
        BackoffPolicy.EXPONENTIAL,
        minBackoff.g(),
        TimeUnit.MILLISECONDS
      )
      .setConstraints(Constraints.Builder().setRequiredNetworkType(NetworkType.CONNECTED).build())
      .setInputData(Data.Builder().putInt("max-retries", 2).build())
      .build()
    when (work) {
      is PeriodicWorkRequest -> {
        // REPLACE under the shared unique name swaps out any schedule enqueued earlier, so
        // repeated calls leave one periodic job.
        workerLauncher.workManager.enqueueUniquePeriodicWork(
          EVENT_WORKER_UNIQUE_NAME,
          ExistingPeriodicWorkPolicy.REPLACE,
          work
        )
      }
      is OneTimeWorkRequest -> {
        workerLauncher.workManager.enqueueUniqueWork(EVENT_WORKER_UNIQUE_NAME, ExistingWorkPolicy.REPLACE, work)
      }
    }
  }

  internal fun cancelLegacyWork() {
    val legacyTags = listOf(
      "Event-Tracking",
      "UserActivity-Event",

      "com.qualeren.sdk.internal.framework.events.EventWorker",
      "com.qualeren.sdk.internal.repository.events.DailyEventWorker"
    )

    // Each tag is cancelled separately; a tag with no matching work leaves nothing to cancel.
    legacyTags.forEach { workerLauncher.workManager.cancelAllWorkByTag(it) }
  }

  public fun trackEvent(event: CustomEvent): Unit = trackEvent(event as Event)

  internal fun trackEvent(event: Event) {
    if (clientConfigLoader.getClientConfig().eventsConfig.enabled) {
      // Check the user has allowed Mocha to track this event.
      val allowedEvents = computeAllowedEvents()
      if (allowedEvents.contains(event.event)) {
        ko.b_2.a(event.event)

        // If the event was handled by the custom handler, we won't track it internally.
        if (customSdkEventHandler?.invoke(event) == null) {
          logEventSubject.onNext(event)
        }
      } else {
        // Config is enabled but the name is not allowed, for example a built-in listed in
        // disallowed with no custom entry for it.
        ko.b_2.h(event.event)
      }
    } else {
      ko.b_2.i(event.event)
    }
  }

  /**
   * A custom exception handler takes the throwable instead of tracking. Otherwise it becomes an
   * SdkErrorEvent that still has to pass the enabled check and the allowed set.
   */
  internal fun trackError(throwable: Throwable) {
    (customSdkExceptionHandler ?: { error: Throwable -> trackEvent(SdkErrorEvent(error)) }).invoke(throwable)
  }

  private fun trackInstallEvent() {
    // A null stored time means no install event has been recorded yet.
    val first = preferences.installTime.get()
    if (first == null) {
      val installTimestamp = context.packageManager.getPackageInfo(
        context.packageName,
        PackageManager.GET_META_DATA
      ).firstInstallTime
      // Saved before tracking, so the event is attempted only once even if the allowed set filters
      // it out.
      preferences.installTime.set(installTimestamp)
      trackEvent(SdkInstallEvent(UtcTimestamp(installTimestamp)))
    }
  }

  private fun trackFirstRunEvent() {
    val first = preferences.firstRunTime.get()
    if (first == null) {
      // Unlike the install event, this uses the current clock, so it marks the first time
      // trackInitialEvents ran.
      val installTimestamp = System.currentTimeMillis()
      preferences.firstRunTime.set(installTimestamp)
      trackEvent(SdkFirstRunEvent(UtcTimestamp(installTimestamp)))
    }
  }

  private fun onError(throwable: Throwable) {
    ko.b_2.a(throwable)
  }

  companion object {
    /**
     * The unique work name for EventWorker, used by both enqueue calls in startEventTracking.
     */
    const val EVENT_WORKER_UNIQUE_NAME = "event-worker"

    /** Hands an event of the subscription on to its callback. */
    @JvmStatic
    fun invokeSubscriber(callback: vj.b_2, value: Any?) {
      callback.invoke(value)
    }

    /** Hands an event on to the event handler. */
    @JvmStatic
    fun invokeEventHandler(callback: vj.b_2, value: Any?) {
      callback.invoke(value)
    }
  }
}
