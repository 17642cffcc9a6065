/*
 * Reads and writes ApiTriggersDiffResponse as a two-key JSON object. Each insert element is
 * delegated to whatever adapter Moshi supplies for ApiTrigger. fromJson collects the "delete" and
 * "insert" values into locals and builds the response; toJson writes them back in that same order.
 */
package com.qualeren.sdk.internal.framework.api.response

import com.squareup.moshi.JsonReader.Options as JsonOptions
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import kh.b_2

@OptIn(ExperimentalStdlibApi::class)
internal class ApiTriggersDiffResponseJsonAdapter(
  moshi: Moshi
) : JsonAdapter<ApiTriggersDiffResponse>() {
  /**
   * Index 0 is "delete" and index 1 is "insert", matching the branches in fromJson.
   */
  private val options: JsonOptions = JsonOptions.of("delete", "insert")
  private val stringArrayAdapter: JsonAdapter<Array<String>?> = moshi
    .adapter(
      b_2(String::class.java),
      emptySet(), "deletes"
    )
  private val triggerArrayAdapter: JsonAdapter<Array<ApiTrigger>?> = moshi
    .adapter(b_2(ApiTrigger::class.java), emptySet(), "inserts")

  /**
   * A missing key leaves that array null rather than empty, so callers must handle null for both
   * fields. A repeated key keeps its last value.
   */
  override fun fromJson(reader: JsonReader): ApiTriggersDiffResponse {
    reader.beginObject()
    var deletes: Array<String>?
    var inserts: Array<ApiTrigger>?
    deletes = null
    inserts = null
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown keys are skipped, name and value together, so the reader stays positioned on
          // the next key.
          reader.skipName()
          reader.skipValue()
        }
        0 ->
          deletes = stringArrayAdapter.fromJson(reader)
        1 ->
          inserts = triggerArrayAdapter.fromJson(reader)
      }
    }
    reader.endObject()
    return ApiTriggersDiffResponse(
      deletes = deletes,
      inserts = inserts,
    )
  }

  override fun toJson(
    writer: JsonWriter,
    value_: ApiTriggersDiffResponse?
  ) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Null arrays are still named here; whether they appear depends on the writer's serializeNulls
    // setting.
    writer.beginObject()
    writer.name("delete")
    stringArrayAdapter.toJson(writer, value_.deletes)
    writer.name("insert")
    triggerArrayAdapter.toJson(writer, value_.inserts)
    writer.endObject()
  }

  /**
   * Capacity 45 is the exact length: 21 for the prefix, 23 for "ApiTriggersDiffResponse" and 1 for
   * the parenthesis.
   */
  override fun toString(): String = buildString(45) {
      append("GeneratedJsonAdapter(").append("ApiTriggersDiffResponse")
      append(')')
    }
}
