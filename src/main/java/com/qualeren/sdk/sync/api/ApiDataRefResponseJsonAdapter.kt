/*
 * Reads and writes ApiDataRefResponse as a JSON object with the keys previous, key, updated and
 * created. One String adapter handles both string fields, and one boxed Long adapter handles both
 * timestamps-as-numbers fields. fromJson fills locals during a single pass over the object and
 * builds the response after endObject. toJson emits the keys in options order.
 */
package com.qualeren.sdk.sync.api

import com.squareup.moshi.JsonReader.Options as JsonOptions
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class ApiDataRefResponseJsonAdapter(moshi: Moshi) : JsonAdapter<ApiDataRefResponse>() {
    /**
     * Index order here is the branch numbering in fromJson: 0 previous, 1 key, 2 updated, 3
     * created.
     */
    private val options: JsonOptions = JsonOptions.of(
        "previous",
        "key",
        "updated",
        "created"
    )

    private val stringAdapter = moshi.adapter<String>(
        String::class.java,
        emptySet(),
        "previous"
    )

    /**
     * This one adapter serves both updated and created, even though the label passed is only
     * "updated".
     */
    private val longAdapter = moshi.adapter<Long>(
        Long::class.javaObjectType,
        emptySet(),
        "updated"
    )

    /**
     * 40 equals 21 for the prefix, plus 18 for "ApiDataRefResponse", plus 1 for the closing
     * parenthesis.
     */
    override fun toString(): String = buildString(40) {
        append("GeneratedJsonAdapter(").append("ApiDataRefResponse").append(')')
    }

    override fun fromJson(reader: JsonReader): ApiDataRefResponse {
        var previous: String? = null
        var key: String? = null
        var updated: Long? = null
        var created: Long? = null

        reader.beginObject()
        // An absent key leaves its local null, a duplicated key overwrites the earlier value, and
        // any other name falls to the -1 branch.
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> previous = stringAdapter.fromJson(reader)
                1 -> key = stringAdapter.fromJson(reader)
                2 -> updated = longAdapter.fromJson(reader)
                3 -> created = longAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return ApiDataRefResponse(previous, key, updated, created)
    }

    /**
     * The output keys come in the same sequence as the options list, so a read followed by a write
     * keeps the key order.
     */
    override fun toJson(writer: JsonWriter, value: ApiDataRefResponse?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("previous")
        stringAdapter.toJson(writer, value.previous)
        writer.name("key")
        stringAdapter.toJson(writer, value.key)
        writer.name("updated")
        longAdapter.toJson(writer, value.updated)
        writer.name("created")
        longAdapter.toJson(writer, value.created)
        writer.endObject()
    }
}
