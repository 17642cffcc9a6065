/*
 * Reads and writes ApiVibesDiffResponse as a two-key JSON object. Each insert element is delegated
 * to the adapter Moshi supplies for ApiVibe, which handles the featured default. fromJson gathers
 * both keys into locals before constructing the response; toJson writes "delete" then "insert".
 */
package com.qualeren.sdk.internal.framework.api.response

import com.squareup.moshi.JsonReader.Options as JsonOptions
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import kh.b_2

@OptIn(ExperimentalStdlibApi::class)
internal class ApiVibesDiffResponseJsonAdapter(
  moshi: Moshi
) : JsonAdapter<ApiVibesDiffResponse>() {
  /**
   * Index 0 is "delete" and index 1 is "insert", the branch numbers used in fromJson.
   */
  private val options: JsonOptions = JsonOptions.of("delete", "insert")
  private val stringArrayAdapter: JsonAdapter<Array<String>?> = moshi
    .adapter(b_2(String::class.java), emptySet(), "deletes")
  private val vibeArrayAdapter: JsonAdapter<Array<ApiVibe>?> = moshi
    .adapter(b_2(ApiVibe::class.java), emptySet(), "inserts")

  /**
   * An absent key yields a null array, not an empty one, and a repeated key keeps its last value.
   */
  override fun fromJson(reader: JsonReader): ApiVibesDiffResponse {
    reader.beginObject()
    var deletes: Array<String>?
    var inserts: Array<ApiVibe>?
    deletes = null
    inserts = null
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Unmatched keys are skipped along with their values so that parsing continues at the
          // next name.
          reader.skipName()
          reader.skipValue()
        }
        0 ->
          deletes = stringArrayAdapter.fromJson(reader)
        1 ->
          inserts = vibeArrayAdapter.fromJson(reader)
      }
    }
    reader.endObject()
    return ApiVibesDiffResponse(
      deletes = deletes,
      inserts = inserts,
    )
  }

  override fun toJson(writer: JsonWriter, value_: ApiVibesDiffResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Both names are always written; whether null arrays appear depends on the writer's
    // serializeNulls setting.
    writer.beginObject()
    writer.name("delete")
    stringArrayAdapter.toJson(writer, value_.deletes)
    writer.name("insert")
    vibeArrayAdapter.toJson(writer, value_.inserts)
    writer.endObject()
  }

  /**
   * Capacity 42 is the exact length: 21 for the prefix, 20 for "ApiVibesDiffResponse" and 1 for
   * the parenthesis.
   */
  override fun toString(): String = buildString(42) {
      append("GeneratedJsonAdapter(").append("ApiVibesDiffResponse")
      append(')')
    }
}
