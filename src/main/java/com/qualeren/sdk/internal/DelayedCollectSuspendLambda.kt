/*
 * Runs the flow through f0_2.e0 and re-emits each item into this collector, pausing timeoutMillis
 * after each one.
 */
package com.qualeren.sdk.internal

import dk.f0_2
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal suspend fun <T> FlowCollector<T>.delayedCollect(
  flow: Flow<T>,
  timeoutMillis: Long
) {
  f0_2.e0(flow).collect(DelayingFlowCollector(this, timeoutMillis))
}
