/*
 * Converts one media item to and from JSON with Moshi. id and title share a string adapter,
 * media_formats uses a map adapter from format name to MediaFormat, and created uses a boxed Float
 * adapter. Every property is nullable, so fromJson raises no missing-key or null errors of its own
 * and passes whatever it collected to the constructor. toJson writes the four keys in a fixed
 * order.
 */
package com.qualeren.sdk.gifs.internal

import com.squareup.moshi.JsonReader.Options as JsonOptions
import da.TextGestureHelper
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import text.HashHelper

internal class ApiTenorSearchResponse_ApiTenorResponseMediaJsonAdapter(moshi: Moshi) : JsonAdapter<ApiTenorSearchResponse.ApiTenorResponseMedia>() {
    /**
     * Indices are 0 for id, 1 for title, 2 for media_formats and 3 for created; any other key is
     * -1.
     */
    private val options: JsonOptions = JsonOptions.of("id", "title", "media_formats", "created")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "id")

    /**
     * The map type is built from Map, String and MediaFormat, so each value is parsed as a
     * MediaFormat, such as the gif and nanogif entries that toVibe reads.
     */
    private val mapAdapter: JsonAdapter<Map<String, ApiTenorSearchResponse.ApiTenorResponseMedia.MediaFormat>> =
        moshi.adapter(TextGestureHelper.newParameterizedType(Map::class.java,
                String::class.java,
                ApiTenorSearchResponse.ApiTenorResponseMedia.MediaFormat::class.java),
            emptySet(),
            "mediaFormats")

    /**
     * javaObjectType selects java.lang.Float rather than the primitive type, which lets created
     * hold null.
     */
    private val floatAdapter: JsonAdapter<Float?> = moshi.adapter(Float::class.javaObjectType, emptySet(),
        "created")

    override fun toString(): String = HashHelper.buildString(66,
        "GeneratedJsonAdapter(ApiTenorSearchResponse.ApiTenorResponseMedia)", "StringBuilder(capacity).…builderAction).toString()")

    override fun fromJson(reader: JsonReader): ApiTenorSearchResponse.ApiTenorResponseMedia {
        reader.beginObject()

        var id: String? = null
        var title: String? = null
        var mediaFormats: Map<String, ApiTenorSearchResponse.ApiTenorResponseMedia.MediaFormat>? = null
        var created: Float? = null

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // Values are stored without null checks, and a repeated key keeps its last value.
                0 -> id = stringAdapter.fromJson(reader)

                1 -> title = stringAdapter.fromJson(reader)

                2 -> mediaFormats = mapAdapter.fromJson(reader)

                3 -> created = floatAdapter.fromJson(reader)

                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // Keys that were never seen stay null; for example an item with only id yields a null
        // title, mediaFormats and created.
        return ApiTenorSearchResponse.ApiTenorResponseMedia(id = id, title = title, mediaFormats
        = mediaFormats, created = created)
    }

    override fun toJson(writer: JsonWriter, value_: ApiTenorSearchResponse.ApiTenorResponseMedia?) {
        if (value_ == null) {
            throw NullPointerException(
                "value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("id")
        stringAdapter.toJson(writer, value_.id)

        writer.name("title")
        stringAdapter.toJson(writer, value_.title)

        writer.name("media_formats")
        mapAdapter.toJson(writer, value_.mediaFormats)

        writer.name("created")
        floatAdapter.toJson(writer, value_.created)

        writer.endObject()
    }
}
