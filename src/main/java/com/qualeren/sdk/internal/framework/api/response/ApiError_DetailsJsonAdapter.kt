/*
 * Reads and writes the details part of an error with Moshi; it holds only the body array. fromJson
 * picks out the body key, skips every other key and builds Details with whatever array was read,
 * or null. toJson writes that array back under the same key.
 */
package com.qualeren.sdk.internal.framework.api.response

import com.squareup.moshi.JsonReader.Options as JsonOptions
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util.GenericArrayTypeImpl

public class ApiError_DetailsJsonAdapter(
  moshi: Moshi
) : JsonAdapter<ApiError.Details>() {
  private val options: JsonOptions = JsonOptions.of("body")

  /**
   * GenericArrayTypeImpl describes the array type Body[], so Moshi supplies an array adapter that
   * converts each element through the Body adapter.
   */
  private val bodyAdapter: JsonAdapter<Array<ApiError.Details.Body>?> =
      moshi.adapter(GenericArrayTypeImpl(ApiError.Details.Body::class.java), emptySet(), "body")

  override fun fromJson(reader: JsonReader): ApiError.Details {
    reader.beginObject()
    // Stays null when the key is missing or holds JSON null; an empty JSON array gives an empty
    // array.
    var body: Array<ApiError.Details.Body>? = null
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        0 -> body = bodyAdapter.fromJson(reader)
        else -> continue
      }
    }
    reader.endObject()
    return ApiError.Details(
        body = body
    )
  }

  override fun toJson(writer: JsonWriter, value_: ApiError.Details?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("body")
    bodyAdapter.toJson(writer, value_.body)
    writer.endObject()
  }

  override fun toString(): String = buildString(capacity = 38) {
      append("GeneratedJsonAdapter(").append("ApiError.Details").append(')')
    }
}
