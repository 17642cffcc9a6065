/*
 * Maps the nested creatives object of a product to ApiProduct.Creatives and back, reading
 * "product" into thumbnail and "logosqr" into logo; both stay null when their keys are absent, and
 * other keys are skipped.
 */
package com.qualeren.sdk.internal.framework.api.response

import com.squareup.moshi.JsonReader.Options as JsonOptions
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

internal class ApiProduct_CreativesJsonAdapter(moshi: Moshi) : JsonAdapter<ApiProduct.Creatives>() {
    private val options: JsonOptions = JsonOptions.of(
        "product",
        "logosqr",
    )
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "thumbnail")

    override fun fromJson(reader: JsonReader): ApiProduct.Creatives {
        reader.beginObject()

        var thumbnail: String? = null
        var logo: String? = null

        // Keys may arrive in any order; the index from selectName, not the position in the input,
        // decides which property is set.
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> thumbnail = stringAdapter.fromJson(reader)
                1 -> logo = stringAdapter.fromJson(reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }

        reader.endObject()
        return ApiProduct.Creatives(thumbnail, logo)
    }

    /**
     * Writes both keys under their JSON names, so an object written here reads back into the same
     * properties.
     */
    override fun toJson(writer: JsonWriter, value_: ApiProduct.Creatives?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("product")
        stringAdapter.toJson(writer, value_.thumbnail)
        writer.name("logosqr")
        stringAdapter.toJson(writer, value_.logo)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(ApiProduct.Creatives)"
}
