/*
 * Wraps an epoch value and builds its UTC date-time once at construction; toIsoString formats that
 * date-time with the pattern below, and toMillisString returns the raw number.
 */
package com.qualeren.sdk.events

import androidx.annotation.Keep

import com.qualeren.sdk.internal.utcZone

import eo.f_2
import eo.v_2

import go.b_2

import java.util.Locale

@Keep
public data class UtcTimestamp(
  val instant: Long
) {
  public val zonedDateTime: v_2 = v_2.o(f_2.n(instant), utcZone)

  public fun toIsoString(): String = isoDateTimeFormatter.b(zonedDateTime)

  public fun toMillisString(): String = instant.toString()

  override fun toString(): String = "UtcTimestamp(${this.toIsoString()})"

  companion object {
    private val isoDateTimeFormatter = b_2.c("yyyy-MM-dd HH:mm:ss", Locale.US)
  }
}
