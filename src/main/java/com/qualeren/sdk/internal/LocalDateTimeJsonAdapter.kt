/*
 * A Moshi adapter that turns LocalDateTime values into ISO local date-time strings and back, with
 * no zone or offset. Both directions share one formatter, which is fetched on first use.
 */
package com.qualeren.sdk.internal

import com.squareup.moshi.FromJson
import com.squareup.moshi.ToJson
import eo.h_2 as LocalDateTime
import org.threeten.bp.format.DateTimeFormatter

internal class LocalDateTimeJsonAdapter {

  @FromJson
  fun fromJson(string: String): LocalDateTime {
    return LocalDateTime.parse(string, formatter.value)
  }

  @ToJson
  fun toJson(dateTime: LocalDateTime): String {
    return formatter.value.format(dateTime)
  }

  companion object {
    private val formatter: Lazy<DateTimeFormatter> = lazy { DateTimeFormatter.ISO_LOCAL_DATE_TIME }
  }
}
