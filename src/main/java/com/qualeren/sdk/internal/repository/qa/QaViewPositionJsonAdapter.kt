/*
 * Moshi adapter that turns QaViewPosition into a JSON object with six keys and reads it back.
 * fromJson keeps each known key in a local variable and skips unknown keys. After the object
 * closes, it builds the value and requires all four coordinates. toJson always writes the six keys
 * in the same order. The position of each name in options must match the when branch in fromJson
 * that reads it.
 */
package com.qualeren.sdk.internal.repository.qa

import com.squareup.moshi.JsonReader.Options as JsonOptions
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class QaViewPositionJsonAdapter(moshi: Moshi) : JsonAdapter<QaViewPosition>() {
    /**
     * Each name's index is the number selectName returns, so label is 0 and y2 is 5. Reordering
     * this list without reordering the when branches would put values into the wrong fields.
     */
    private val options: JsonOptions = JsonOptions.of("label", "link", "x1", "y1", "x2", "y2")

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "label")

    private val intAdapter: JsonAdapter<Int> =
        moshi.adapter(Int::class.java, emptySet(), "x1")

    override fun fromJson(reader: JsonReader): QaViewPosition {
        reader.beginObject()
        var x1: Int? = null
        var y1: Int? = null
        var x2: Int? = null
        var y2: Int? = null
        var label: String? = null
        var link: String? = null
        while (reader.hasNext()) {
            // Returns the index of the matched name in options, or -1 for a name not in the list.
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
                // label and link may be null or absent; either way they stay null.
                0 -> label = nullableStringAdapter.fromJson(reader)
                1 -> link = nullableStringAdapter.fromJson(reader)
                // An explicit JSON null for a coordinate fails here; a coordinate key that never
                // appears is caught later by missingProperty.
                2 -> x1 = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("x1", "x1", reader)
                3 -> y1 = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("y1", "y1", reader)
                4 -> x2 = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("x2", "x2", reader)
                5 -> y2 = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("y2", "y2", reader)
            }
        }
        reader.endObject()
        // The coordinates are checked in order, so {"x1":1,"y1":2,"x2":3} fails with y2 reported
        // as missing.
        return QaViewPosition(
            label,
            link,
            x1 ?: throw Util.missingProperty("x1", "x1", reader),
            y1 ?: throw Util.missingProperty("y1", "y1", reader),
            x2 ?: throw Util.missingProperty("x2", "x2", reader),
            y2 ?: throw Util.missingProperty("y2", "y2", reader)
        )
    }

    /**
     * Null values are rejected here; callers that need null support must wrap this adapter with
     * nullSafe().
     */
    override fun toJson(writer: JsonWriter, value_: QaViewPosition?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("label")
        nullableStringAdapter.toJson(writer, value_.label)
        writer.name("link")
        nullableStringAdapter.toJson(writer, value_.link)
        writer.name("x1")
        intAdapter.toJson(writer, value_.x1)
        writer.name("y1")
        intAdapter.toJson(writer, value_.y1)
        writer.name("x2")
        intAdapter.toJson(writer, value_.x2)
        writer.name("y2")
        intAdapter.toJson(writer, value_.y2)
        writer.endObject()
    }

    override fun toString(): String =
        buildString(49) { append("GeneratedJsonAdapter(").append("QaRepository.QaViewPosition").append(')') }
}
