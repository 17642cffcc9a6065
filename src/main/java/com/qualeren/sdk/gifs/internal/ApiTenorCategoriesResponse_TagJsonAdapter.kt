/*
 * Converts a category Tag to and from JSON with Moshi, sharing one string adapter across all four
 * fields. The JSON key searchterm maps to the searchTerm property, while path, image and name
 * match directly; errors name both the property and the JSON key. fromJson accepts keys in any
 * order, lets a repeated key overwrite the earlier value, and checks that each key was present
 * only after endObject. toJson writes the four keys in a fixed order.
 */
package com.qualeren.sdk.gifs.internal

import com.squareup.moshi.JsonReader.Options as JsonOptions
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import text.HashHelper

internal class ApiTenorCategoriesResponse_TagJsonAdapter(moshi: Moshi) : JsonAdapter<ApiTenorCategoriesResponse.Tag>() {
    /**
     * Option index 0 is searchterm, 1 is path, 2 is image and 3 is name; any other key gives -1.
     */
    private val options: JsonOptions = JsonOptions.of("searchterm", "path", "image", "name")

    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "searchTerm")

    override fun toString(): String = HashHelper.buildString(52,
        "GeneratedJsonAdapter(ApiTenorCategoriesResponse.Tag)", "StringBuilder(capacity).…builderAction).toString()")

    override fun fromJson(reader: JsonReader): ApiTenorCategoriesResponse.Tag {
        reader.beginObject()

        var searchTerm: String? = null
        var path: String? = null
        var image: String? = null
        var name: String? = null

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A key that is present but holds null throws unexpectedNull right away.
                0 -> searchTerm = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("searchTerm",
                    "searchterm", reader)

                1 -> path = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("path",
                    "path", reader)

                2 -> image = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("image",
                    "image", reader)

                3 -> name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name",
                    "name", reader)

                -1 -> {
                    // Skipping both the name and the value keeps the reader aligned on the next
                    // key.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // Absent keys are checked in argument order, so an object with only name reports
        // searchTerm as missing first.
        return ApiTenorCategoriesResponse.Tag(searchTerm = searchTerm ?: throw Util.missingProperty("searchTerm",
            "searchterm", reader), path = path ?: throw Util.missingProperty("path", "path",
            reader), image = image ?: throw Util.missingProperty("image", "image",
            reader), name = name ?: throw Util.missingProperty("name", "name", reader))
    }

    override fun toJson(writer: JsonWriter, value_: ApiTenorCategoriesResponse.Tag?) {
        if (value_ == null) {
            throw NullPointerException(
                "value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("searchterm")
        stringAdapter.toJson(writer, value_.searchTerm)

        writer.name("path")
        stringAdapter.toJson(writer, value_.path)

        writer.name("image")
        stringAdapter.toJson(writer, value_.image)

        writer.name("name")
        stringAdapter.toJson(writer, value_.name)

        writer.endObject()
    }
}
