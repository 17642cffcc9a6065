/*
 * Reads and writes ApiDataObjectResponse as a JSON object with the keys key, created and url. It
 * uses one String adapter for key and url and one boxed Long adapter for created. fromJson
 * collects values in locals while it scans and constructs the response at the end. toJson writes
 * the three keys in options order.
 */
package com.qualeren.sdk.sync.api

import com.squareup.moshi.JsonReader.Options as JsonOptions
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class ApiDataObjectResponseJsonAdapter(moshi: Moshi) : JsonAdapter<ApiDataObjectResponse>() {
    /**
     * Positions match the when branches in fromJson: 0 is key, 1 is created, and 2 is url.
     */
    private val options: JsonOptions = JsonOptions.of(
        "key",
        "created",
        "url"
    )

    private val stringAdapter = moshi.adapter<String?>(
        String::class.java,
        emptySet(),
        "key"
    )

    /**
     * The boxed Long class is requested, so the value read can be held in the nullable created
     * local.
     */
    private val longAdapter = moshi.adapter<Long?>(
        Long::class.javaObjectType,
        emptySet(),
        "created"
    )

    /**
     * 43 is the exact result length: 21 for the prefix, 21 for the class name and 1 for the
     * parenthesis.
     */
    override fun toString(): String = buildString(43) {
        append("GeneratedJsonAdapter(").append("ApiDataObjectResponse").append(')')
    }

    override fun fromJson(reader: JsonReader): ApiDataObjectResponse {
        var key: String? = null
        var created: Long? = null
        var url: String? = null

        reader.beginObject()
        // Keys missing from the object stay null, a repeated key keeps its last value, and unknown
        // keys are skipped without error.
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> key = stringAdapter.fromJson(reader)
                1 -> created = longAdapter.fromJson(reader)
                2 -> url = stringAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return ApiDataObjectResponse(key, created, url)
    }

    /**
     * Writes key, created and url in that order, through the same adapters that fromJson uses.
     */
    override fun toJson(writer: JsonWriter, value: ApiDataObjectResponse?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("key")
        stringAdapter.toJson(writer, value.key)
        writer.name("created")
        longAdapter.toJson(writer, value.created)
        writer.name("url")
        stringAdapter.toJson(writer, value.url)
        writer.endObject()
    }
}
