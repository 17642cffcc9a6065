/*
 * Handles ConditionNetwork as a JSON object with the single key "network_connection", whose string
 * value passes through Moshi's String adapter. Reading ignores every other key and leaves
 * networkConnection null when the key is absent; writing always outputs the key.
 */
package com.qualeren.sdk.internal.framework.triggers

import com.squareup.moshi.JsonReader.Options as JsonOptions

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

@Suppress("unused", "RedundantExplicitType", "LocalVariableName")
internal class ConditionNetworkJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<ConditionNetwork>() {

    /**
     * Index 0 from selectName means "network_connection", and -1 means an unlisted key to skip.
     */
    private val options: JsonOptions = JsonOptions.of("network_connection")

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter<String?>(String::class.java, emptySet(), "networkConnection")

    override fun fromJson(reader: JsonReader): ConditionNetwork {
        var networkConnection: String? = null

        // beginObject fails unless the next token opens an object, so a bare string or array is
        // rejected here.
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                // When the key repeats, the last value overwrites earlier ones.
                0 -> networkConnection = nullableStringAdapter.fromJson(reader)
            }
        }
        reader.endObject()

        return ConditionNetwork(
            networkConnection = networkConnection,
        )
    }

    override fun toJson(writer: JsonWriter, value_: ConditionNetwork?) {
        if (value_ == null) {
            // A null ConditionNetwork cannot be written directly and throws.
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("network_connection")
        nullableStringAdapter.toJson(writer, value_.networkConnection)
        writer.endObject()
    }

    /**
     * 38 matches the length of "GeneratedJsonAdapter(ConditionNetwork)".
     */
    override fun toString(): String = buildString(capacity = 38) {
        append("GeneratedJsonAdapter(")
        append("ConditionNetwork")
        append(')')
    }
}
