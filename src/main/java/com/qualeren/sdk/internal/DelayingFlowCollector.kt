package com.qualeren.sdk.internal

import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.FlowCollector

/**
 * A [FlowCollector] that passes each item on to [upstream] and then waits [timeoutMillis].
 */
internal class DelayingFlowCollector<T>(
  private val upstream: FlowCollector<T>,
  private val timeoutMillis: Long,
) : FlowCollector<T> {
  /**
   * Each emit suspends the collector for the full delay, so items reach the upstream collector at
   * most once per timeoutMillis.
   */
  override suspend fun emit(value: T) {
    upstream.emit(value)
    // The delay follows the emit, so the first item passes through at once and the wait comes
    // after it.
    delay(timeoutMillis)
  }
}
