/*
 * Reads and writes ApiTrigger as a JSON object with Moshi. fromJson walks the object's names and
 * matches each against the options table by position. It hands each value to the adapter built in
 * the constructor for that field's type, and the collected locals then build the ApiTrigger.
 * toJson writes the seven names in a fixed order through the same adapters. The order in options,
 * the numbered when branches and ApiTrigger's @Json names must stay in step.
 */
package com.qualeren.sdk.internal.framework.api.response

import com.squareup.moshi.JsonReader.Options as JsonOptions
import com.qualeren.sdk.internal.framework.triggers.Condition
import eo.h_2 as DateTime
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import kh.b_2

@OptIn(ExperimentalStdlibApi::class)
internal class ApiTriggerJsonAdapter(
  moshi: Moshi
) : JsonAdapter<ApiTrigger>() {
  /**
   * A name's position in this list is its branch number in fromJson, from uid at 0 to
   * diffOperation at 6, so inserting or reordering a name shifts every later branch.
   */
  private val options: JsonOptions = JsonOptions.of("uid", "advert_id", "start_time", "end_time", "rate_limit_minutes", "conditions", "diffOperation")
  /**
   * Shared by uid, advert_id and diffOperation.
   */
  private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "uid")
  /**
   * Serves both start_time and end_time.
   */
  private val dateTimeAdapter: JsonAdapter<DateTime?> = moshi.adapter(DateTime::class.java, emptySet(), "startTime")
  private val integerAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet(), "rateLimitMinutes")
  private val conditionsAdapter: JsonAdapter<Array<Condition>?> = moshi
    .adapter(b_2(Condition::class.java), emptySet(), "conditions")

  /**
   * Every local starts null, so an absent key yields a null field. Nothing is required at this
   * stage, because the uid check happens only in toDbTrigger. A key repeated in the object keeps
   * its last value.
   */
  override fun fromJson(reader: JsonReader): ApiTrigger {
    reader.beginObject()
    var uid: String?
    var advertId: String?
    var startTime: DateTime?
    var endTime: DateTime?
    var rateLimitMinutes: Int?
    var conditions: Array<Condition>?
    var diffOperation: String?
    uid = null
    advertId = null
    startTime = null
    endTime = null
    rateLimitMinutes = null
    conditions = null
    diffOperation = null
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // selectName leaves an unmatched name unread, so both the name and its value are skipped
          // to keep the reader aligned with the next key; unknown server keys are ignored this
          // way.
          reader.skipName()
          reader.skipValue()
        }
        0 ->
          uid = stringAdapter.fromJson(reader)
        1 ->
          advertId = stringAdapter.fromJson(reader)
        2 ->
          startTime = dateTimeAdapter.fromJson(reader)
        3 ->
          endTime = dateTimeAdapter.fromJson(reader)
        4 ->
          rateLimitMinutes = integerAdapter.fromJson(reader)
        5 ->
          conditions = conditionsAdapter.fromJson(reader)
        6 ->
          diffOperation = stringAdapter.fromJson(reader)
      }
    }
    reader.endObject()
    return ApiTrigger(
      uid = uid,
      advertId = advertId,
      startTime = startTime,
      endTime = endTime,
      rateLimitMinutes = rateLimitMinutes,
      conditions = conditions,
      diffOperation = diffOperation,
    )
  }

  override fun toJson(
    writer: JsonWriter,
    value_: ApiTrigger?
  ) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // All seven names are written even when their values are null; whether a null field actually
    // appears in the output depends on the writer's serializeNulls setting.
    writer.beginObject()
    writer.name("uid")
    stringAdapter.toJson(writer, value_.uid)
    writer.name("advert_id")
    stringAdapter.toJson(writer, value_.advertId)
    writer.name("start_time")
    dateTimeAdapter.toJson(writer, value_.startTime)
    writer.name("end_time")
    dateTimeAdapter.toJson(writer, value_.endTime)
    writer.name("rate_limit_minutes")
    integerAdapter.toJson(writer, value_.rateLimitMinutes)
    writer.name("conditions")
    conditionsAdapter.toJson(writer, value_.conditions)
    writer.name("diffOperation")
    stringAdapter.toJson(writer, value_.diffOperation)
    writer.endObject()
  }

  /**
   * Capacity 32 is the exact final length: 21 characters for "GeneratedJsonAdapter(", 10 for
   * "ApiTrigger" and 1 for the closing parenthesis.
   */
  override fun toString(): String = buildString(32) {
      append("GeneratedJsonAdapter(").append("ApiTrigger").append(')')
    }
}
