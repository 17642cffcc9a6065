/*
 * Converts a single error body entry, which carries only an optional message, between JSON and
 * ApiError.Details.Body; unknown keys are skipped and a missing message leaves it null.
 */
package com.qualeren.sdk.internal.framework.api.response

import com.squareup.moshi.JsonReader.Options as JsonOptions
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

public class ApiError_Details_BodyJsonAdapter(
  moshi: Moshi
) : JsonAdapter<ApiError.Details.Body>() {
  /**
   * selectName returns 0 for message and -1 for any other name, which fromJson skips along with
   * its value.
   */
  private val options: JsonOptions = JsonOptions.of("message")

  private val messageAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "message")

  override fun fromJson(reader: JsonReader): ApiError.Details.Body {
    reader.beginObject()
    var message: String? = null
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        0 -> message = messageAdapter.fromJson(reader)
        else -> continue
      }
    }
    reader.endObject()
    return ApiError.Details.Body(
        message = message
    )
  }

  override fun toJson(writer: JsonWriter, value_: ApiError.Details.Body?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    // A null message is still passed to the nullable adapter, so how it appears depends on the
    // writer's null handling.
    writer.name("message")
    messageAdapter.toJson(writer, value_.message)
    writer.endObject()
  }

  override fun toString(): String = buildString(capacity = 43) {
      append("GeneratedJsonAdapter(").append("ApiError.Details.Body").append(')')
    }
}
