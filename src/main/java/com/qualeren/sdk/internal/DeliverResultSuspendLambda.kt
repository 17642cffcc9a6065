package com.qualeren.sdk.internal

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Runs the request and hands a non-null result to the callback; a null result or a null callback
 * delivers nothing.
 */
internal suspend fun <T> deliverResult(
  requester: suspend () -> T?,
  deliver: ((T) -> Unit)?,
) {
  requester()?.let { value ->
    val callback = deliver
    // The callback is copied to a local first so the null check and the call see the same value.
    if (callback != null) {
      // The callback is always invoked on the main thread
      withContext(Dispatchers.Main) {
        callback(value)
      }
    }
  }
}
