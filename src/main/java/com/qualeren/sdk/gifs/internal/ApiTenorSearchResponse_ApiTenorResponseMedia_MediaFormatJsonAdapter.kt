/*
 * Converts a MediaFormat to and from JSON with Moshi, reading url as a string and dims as an array
 * of boxed Ints. Both properties are nullable, so fromJson raises no missing-key or null errors of
 * its own, skips unknown keys and returns whatever it collected. toJson writes url and then dims.
 */
package com.qualeren.sdk.gifs.internal

import com.squareup.moshi.JsonReader.Options as JsonOptions
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util.GenericArrayTypeImpl
import text.HashHelper

internal class ApiTenorSearchResponse_ApiTenorResponseMedia_MediaFormatJsonAdapter(moshi: Moshi) : JsonAdapter<ApiTenorSearchResponse.ApiTenorResponseMedia.MediaFormat>() {
    /**
     * Index 0 is url and 1 is dims; any other key gives -1.
     */
    private val options: JsonOptions = JsonOptions.of("url", "dims")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "url")

    /**
     * GenericArrayTypeImpl over the boxed Integer class describes Integer[], the Java type behind
     * Array<Int>, so Moshi supplies an array adapter.
     */
    private val dimsAdapter: JsonAdapter<Array<Int>> =
        moshi.adapter(GenericArrayTypeImpl(Int::class.javaObjectType), emptySet(), "dims")

    override fun toString(): String = HashHelper.buildString(78,
        "GeneratedJsonAdapter(ApiTenorSearchResponse.ApiTenorResponseMedia.MediaFormat)", "StringBuilder(capacity).…builderAction).toString()")

    override fun fromJson(reader: JsonReader): ApiTenorSearchResponse.ApiTenorResponseMedia.MediaFormat {
        reader.beginObject()

        var url: String? = null
        var dims: Array<Int>? = null

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> url = stringAdapter.fromJson(reader)

                // A JSON array such as [498, 280] becomes Array<Int> [498, 280], which toVibe
                // reads at index 0 and index 1.
                1 -> dims = dimsAdapter.fromJson(reader)

                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        return ApiTenorSearchResponse.ApiTenorResponseMedia.MediaFormat(url = url, dims = dims)
    }

    override fun toJson(writer: JsonWriter, value_: ApiTenorSearchResponse.ApiTenorResponseMedia.MediaFormat?) {
        if (value_ == null) {
            throw NullPointerException(
                "value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("url")
        stringAdapter.toJson(writer, value_.url)

        writer.name("dims")
        dimsAdapter.toJson(writer, value_.dims)

        writer.endObject()
    }
}
