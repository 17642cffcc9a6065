/*
 * Maps the error payload to ApiError for Moshi. fromJson gives message to a nullable String
 * adapter and details to the nested Details adapter, skips unknown keys, then builds the object
 * directly. No field has a default, so there is no presence mask and no reflective constructor,
 * and missing keys stay null. toJson writes message and then details.
 */
package com.qualeren.sdk.internal.framework.api.response

import com.squareup.moshi.JsonReader.Options as JsonOptions
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

public class ApiErrorJsonAdapter(
  moshi: Moshi
) : JsonAdapter<ApiError>() {
  private val options: JsonOptions = JsonOptions.of("message", "details")

  private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "message")

  private val detailsAdapter: JsonAdapter<ApiError.Details?> = moshi.adapter(ApiError.Details::class.java,
      emptySet(), "details")

  override fun fromJson(reader: JsonReader): ApiError {
    reader.beginObject()
    // Both locals start null, which is also the result when a key is absent or its JSON value is
    // null.
    var message: String? = null
    var details: ApiError.Details? = null
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        0 -> message = stringAdapter.fromJson(reader)
        1 -> details = detailsAdapter.fromJson(reader)
        else -> continue
      }
    }
    reader.endObject()
    return ApiError(
        message = message,
        details = details
    )
  }

  override fun toJson(writer: JsonWriter, value_: ApiError?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    // Null fields still go to the nested adapters, so whether their keys appear depends on how the
    // writer handles null values.
    writer.name("message")
    stringAdapter.toJson(writer, value_.message)
    writer.name("details")
    detailsAdapter.toJson(writer, value_.details)
    writer.endObject()
  }

  override fun toString(): String = buildString(capacity = 30) {
      append("GeneratedJsonAdapter(").append("ApiError").append(')')
    }
}
