/*
 * Converts Vibe.Creative to and from a JSON object with url, type, width and height, all four
 * required and non-null. Reading fills nullable locals as names match and skips unknown names. The
 * object is built only after the closing brace, once every field is known to be present. Writing
 * emits the four fields in a fixed order.
 */
package com.qualeren.sdk

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

internal class Vibe_CreativeJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<Vibe.Creative>() {
    /**
     * The index of each name here is the branch number in fromJson: url 0, type 1, width 2, height
     * 3. Reordering this list without changing the branches would send values into the wrong
     * fields.
     */
    private val options = JsonReader.Options.of("url", "type", "width", "height")
    private val stringAdapter: JsonAdapter<String?> = moshi.adapter<String?>(
        String::class.java,
        emptySet(),
        "url",
    )
    /**
     * One int adapter serves both width and height, just as stringAdapter serves both url and
     * type.
     */
    private val intAdapter: JsonAdapter<Int?> = moshi.adapter<Int?>(
        Int::class.javaPrimitiveType!!,
        emptySet(),
        "width",
    )

    override fun fromJson(reader: JsonReader): Vibe.Creative {
        var url: String? = null
        var type: String? = null
        var width: Int? = null
        var height: Int? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName returns the option index, or -1 for a name not in options. If the adapter
            // reads a known field as null, unexpectedNull is thrown instead of leaving the local
            // null.
            when (reader.selectName(options)) {
                0 -> url = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "url",
                    "url",
                    reader,
                )
                1 -> type = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "type",
                    "type",
                    reader,
                )
                2 -> width = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "width",
                    "width",
                    reader,
                )
                3 -> height = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "height",
                    "height",
                    reader,
                )
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Because unknown keys are dropped, extra fields in the payload never fail
                    // parsing.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A field never seen in the object stays null and raises missingProperty here. A repeated
        // key simply overwrites its local, so the last occurrence wins.
        return Vibe.Creative(
            url = url ?: throw Util.missingProperty("url", "url", reader),
            type = type ?: throw Util.missingProperty("type", "type", reader),
            width = width ?: throw Util.missingProperty("width", "width", reader),
            height = height ?: throw Util.missingProperty("height", "height", reader),
        )
    }

    override fun toJson(
        writer: JsonWriter,
        value_: Vibe.Creative?,
    ) {
        value_ ?: throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("url")
        stringAdapter.toJson(writer, value_.url)
        writer.name("type")
        stringAdapter.toJson(writer, value_.type)
        writer.name("width")
        intAdapter.toJson(writer, value_.width)
        writer.name("height")
        intAdapter.toJson(writer, value_.height)
        writer.endObject()
    }

    /**
     * The capacity of 35 equals the length of the fixed label.
     */
    override fun toString(): String = buildString(35) {
        append("GeneratedJsonAdapter(Vibe.Creative)")
    }
}
