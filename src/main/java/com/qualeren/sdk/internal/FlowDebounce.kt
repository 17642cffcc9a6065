package com.qualeren.sdk.internal

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

/** Passes items on at most once per [timeoutMillis], the newest one after each pause (see delayedCollect). */
internal fun <T> Flow<T>.debounce(timeoutMillis: Long): Flow<T> = flow { delayedCollect(this@debounce, timeoutMillis) }
