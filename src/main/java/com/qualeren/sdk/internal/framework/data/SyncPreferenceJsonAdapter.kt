/*
 * Converts SyncPreference to and from a JSON object with Moshi. fromJson accepts fields in any
 * order by matching names against a fixed option list, and skips unknown names. It builds the
 * object only after the whole JSON object is consumed, so a missing required field is reported at
 * the end. toJson writes all six fields in a fixed order.
 */
package com.qualeren.sdk.internal.framework.data

import com.squareup.moshi.JsonReader.Options as JsonOptions
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

internal class SyncPreferenceJsonAdapter(
  moshi: Moshi
) : JsonAdapter<SyncPreference>() {
  /**
   * The position of each name is the index that selectName returns, so this order must match the
   * when branches in fromJson.
   */
  private val options: JsonOptions = JsonOptions.of(
      "key", "dataId", "currentRef", "appVersion", "dataVersion", "syncUtcTime")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "key")

  /**
   * This is a separate adapter because dataVersion is the one field whose null is accepted.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "dataVersion")

  private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.javaPrimitiveType,
      emptySet(), "syncUtcTime")

  override fun fromJson(reader: JsonReader): SyncPreference {
    var key: String? = null
    var dataId: String? = null
    var currentRef: String? = null
    var appVersion: String? = null
    var dataVersion: String? = null
    // These are nullable locals so that a required field never seen stays null and can be reported
    // as missing after the loop.
    var syncUtcTime: Long? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // An explicit JSON null for a required field fails here at once with unexpectedNull. An
        // absent field only fails later, with missingProperty.
        0 -> key = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("key", "key", reader)
        1 -> dataId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("dataId", "dataId",
            reader)
        2 -> currentRef = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("currentRef",
            "currentRef", reader)
        3 -> appVersion = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("appVersion",
            "appVersion", reader)
        // A JSON null is accepted here and leaves dataVersion null.
        4 -> dataVersion = nullableStringAdapter.fromJson(reader)
        5 -> syncUtcTime = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("syncUtcTime",
            "syncUtcTime", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Consuming the unknown field's value leaves the reader at the next name, so the loop
          // can continue.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Example: {"key":"a","dataId":"b"} reaches this point with currentRef still null, so it
    // throws missingProperty for currentRef.
    return SyncPreference(
        key = key ?: throw Util.missingProperty("key", "key", reader),
        dataId = dataId ?: throw Util.missingProperty("dataId", "dataId", reader),
        currentRef = currentRef ?: throw Util.missingProperty("currentRef", "currentRef", reader),
        appVersion = appVersion ?: throw Util.missingProperty("appVersion", "appVersion", reader),
        dataVersion = dataVersion,
        syncUtcTime = syncUtcTime ?: throw Util.missingProperty("syncUtcTime", "syncUtcTime",
            reader)
    )
  }

  override fun toJson(writer: JsonWriter, value: SyncPreference?) {
    // Rejects null instead of writing a JSON null.
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("key")
    stringAdapter.toJson(writer, value.key)
    writer.name("dataId")
    stringAdapter.toJson(writer, value.dataId)
    writer.name("currentRef")
    stringAdapter.toJson(writer, value.currentRef)
    writer.name("appVersion")
    stringAdapter.toJson(writer, value.appVersion)
    writer.name("dataVersion")
    nullableStringAdapter.toJson(writer, value.dataVersion)
    writer.name("syncUtcTime")
    longAdapter.toJson(writer, value.syncUtcTime)
    writer.endObject()
  }

  /**
   * The capacity 36 is exactly the length of "GeneratedJsonAdapter(SyncPreference)": 21 + 14 + 1
   * characters.
   */
  override fun toString(): String = buildString(36) {
      append("GeneratedJsonAdapter(").append("SyncPreference").append(')')
  }
}
