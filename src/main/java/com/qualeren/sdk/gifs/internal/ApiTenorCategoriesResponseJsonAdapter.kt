/*
 * Converts ApiTenorCategoriesResponse to and from JSON with Moshi, using a string adapter and a
 * tag-list adapter fetched once from the Moshi instance at construction. fromJson reads keys in
 * any order and keeps the last value seen for each. It builds the response only after endObject,
 * so both keys must have appeared. toJson always writes locale and then tags.
 */
package com.qualeren.sdk.gifs.internal

import com.squareup.moshi.JsonReader.Options as JsonOptions
import da.TextGestureHelper
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import text.HashHelper

internal class ApiTenorCategoriesResponseJsonAdapter(moshi: Moshi) : JsonAdapter<ApiTenorCategoriesResponse>() {
    /**
     * selectName maps locale to 0 and tags to 1 in this order, and returns -1 for any other key.
     */
    private val options: JsonOptions = JsonOptions.of("locale", "tags")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "locale")

    /**
     * The list type is built from List and Tag, so Moshi supplies an adapter that parses each
     * element as a Tag.
     */
    private val tagListAdapter: JsonAdapter<List<ApiTenorCategoriesResponse.Tag>> = moshi.adapter(
        TextGestureHelper.newParameterizedType(List::class.java, ApiTenorCategoriesResponse.Tag::class.java),
        emptySet(),
        "tags")

    override fun toString(): String = HashHelper.buildString(48,
        "GeneratedJsonAdapter(ApiTenorCategoriesResponse)", "StringBuilder(capacity).…builderAction).toString()")

    override fun fromJson(reader: JsonReader): ApiTenorCategoriesResponse {
        reader.beginObject()

        var locale: String? = null
        var tags: List<ApiTenorCategoriesResponse.Tag>? = null

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit null value throws at once instead of leaving the field unset.
                0 -> locale = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("locale",
                    "locale", reader)

                1 -> tags = tagListAdapter.fromJson(reader) ?: throw Util.unexpectedNull("tags",
                    "tags", reader)

                -1 -> {
                    // Unknown keys are consumed together with their values, so extra fields are
                    // ignored.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // A key that never appeared fails here; for example {"locale":"en"} on its own throws a
        // missing-property error for tags.
        return ApiTenorCategoriesResponse(locale = locale ?: throw Util.missingProperty("locale",
            "locale", reader), tags = tags ?: throw Util.missingProperty("tags", "tags", reader))
    }

    override fun toJson(writer: JsonWriter, value_: ApiTenorCategoriesResponse?) {
        if (value_ == null) {
            throw NullPointerException(
                "value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("locale")
        stringAdapter.toJson(writer, value_.locale)

        writer.name("tags")
        tagListAdapter.toJson(writer, value_.tags)

        writer.endObject()
    }
}
