/*
 * Converts ApiTenorSearchResponse to and from JSON with Moshi, passing the results array to a
 * media-item list adapter obtained at construction. Unlike in the categories adapter, results is
 * optional here. A missing key raises no error and leaves results null.
 */
package com.qualeren.sdk.gifs.internal

import com.squareup.moshi.JsonReader.Options as JsonOptions
import da.TextGestureHelper
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import text.HashHelper

internal class ApiTenorSearchResponseJsonAdapter(moshi: Moshi) : JsonAdapter<ApiTenorSearchResponse>() {
    /**
     * Index 0 is results; every other key yields -1 and is skipped.
     */
    private val options: JsonOptions = JsonOptions.of("results")

    private val mediaListAdapter: JsonAdapter<List<ApiTenorSearchResponse.ApiTenorResponseMedia>> =
        moshi.adapter(TextGestureHelper.newParameterizedType(List::class.java,
                ApiTenorSearchResponse.ApiTenorResponseMedia::class.java),
            emptySet(),
            "results")

    override fun toString(): String = HashHelper.buildString(44,
        "GeneratedJsonAdapter(ApiTenorSearchResponse)", "StringBuilder(capacity).…builderAction).toString()")

    override fun fromJson(reader: JsonReader): ApiTenorSearchResponse {
        reader.beginObject()

        var results: List<ApiTenorSearchResponse.ApiTenorResponseMedia>? = null

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // Whatever the list adapter returns is stored without a null check, and a repeated
                // key overwrites the earlier list.
                0 -> results = mediaListAdapter.fromJson(reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // An object with no results key, such as {}, produces a response whose results is null.
        return ApiTenorSearchResponse(results = results)
    }

    override fun toJson(writer: JsonWriter, value_: ApiTenorSearchResponse?) {
        if (value_ == null) {
            throw NullPointerException(
                "value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("results")
        mediaListAdapter.toJson(writer, value_.results)

        writer.endObject()
    }
}
