/*
 * Reads and writes ConditionLocation as a JSON object with a single "location" key, whose value
 * goes through Moshi's adapter for ConditionLocation.Location. Other keys are skipped while
 * reading, and a missing "location" gives a null location; writing always includes the key.
 */
package com.qualeren.sdk.internal.framework.triggers

import com.squareup.moshi.JsonReader.Options as JsonOptions

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

@Suppress("unused", "RedundantExplicitType", "LocalVariableName")
internal class ConditionLocationJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<ConditionLocation>() {

    /**
     * selectName maps "location" to 0 and any other key to -1.
     */
    private val options: JsonOptions = JsonOptions.of("location")

    /**
     * Handling of the nested object, including its name field, is left entirely to this adapter.
     */
    private val nullableLocationAdapter: JsonAdapter<ConditionLocation.Location?> =
        moshi.adapter<ConditionLocation.Location?>(ConditionLocation.Location::class.java, emptySet(), "location")

    override fun fromJson(reader: JsonReader): ConditionLocation {
        var location: ConditionLocation.Location? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                // A later duplicate of "location" replaces the earlier one.
                0 -> location = nullableLocationAdapter.fromJson(reader)
            }
        }
        reader.endObject()

        return ConditionLocation(
            location = location,
        )
    }

    override fun toJson(writer: JsonWriter, value_: ConditionLocation?) {
        if (value_ == null) {
            // Writing null is refused here instead of producing JSON null.
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("location")
        nullableLocationAdapter.toJson(writer, value_.location)
        writer.endObject()
    }

    /**
     * 39 is the length of "GeneratedJsonAdapter(ConditionLocation)".
     */
    override fun toString(): String = buildString(capacity = 39) {
        append("GeneratedJsonAdapter(")
        append("ConditionLocation")
        append(')')
    }
}
